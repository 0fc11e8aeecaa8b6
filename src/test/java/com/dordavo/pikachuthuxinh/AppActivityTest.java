package com.dordavo.pikachuthuxinh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.AdmobWrapper;
import org.cocos2dx.lib.vmgSDK.vmgSDK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
  /**
   * JUnit builds a new instance for each test, so each test starts from a freshly created, started
   * and resumed activity whose onCreate has already started the ads.
   */
  private final ActivityController<AppActivity> controller =
      Robolectric.buildActivity(AppActivity.class).setup();
  private final AppActivity activity = controller.get();

  private AdView banner() {
    ViewGroup content = activity.findViewById(android.R.id.content);
    return (AdView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
  }

  private List<String> logs(String tag) {
    List<String> messages = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
      messages.add(item.msg);
    }
    return messages;
  }

  @Test
  public void startPutsLoadedBannerAtBottomCentreAndLoadsInterstitial() {
    int[] rules = ((RelativeLayout.LayoutParams) banner().getLayoutParams()).getRules();
    assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
    assertTrue(logs("AdView").contains("loaded ca-app-pub-0000000000000000/0000000000 320x50"));
    assertTrue(logs("InterstitialAd").contains("loaded ca-app-pub-0000000000000000/1111111111"));
  }

  @Test
  public void lifecycleReachesBannerOnceItExists() throws Exception {
    ShadowLog.clear();
    // Setup has already resumed the activity, so the first pause logs first, and stop adds no
    // line.
    controller.pause().resume().pause().stop().destroy();
    assertEquals(List.of("paused", "resumed", "paused", "destroyed"), logs("AdView"));
    java.lang.reflect.Field banner = AdmobWrapper.class.getDeclaredField("mAdView");
    banner.setAccessible(true);
    // With the static banner field cleared, the test expects the next three calls to add no log
    // lines, keeping the count at four.
    banner.set(null, null);
    AdmobWrapper.Resume();
    AdmobWrapper.Pause();
    AdmobWrapper.Destroy();
    assertEquals(4, logs("AdView").size());
  }

  @Test
  public void hideAndShowBanner() {
    AdmobWrapper.HideAdsBanner();
    assertEquals(View.GONE, banner().getVisibility());
    AdmobWrapper.ShowAdsBanner();
    assertEquals(View.VISIBLE, banner().getVisibility());
  }

  @Test
  public void interstitialShownOnlyWhenLoadedAndReloadedAfterClose() {
    AdmobWrapper.ShowInterstitialAD();
    AdmobWrapper.ShowInterstitialAD();
    assertEquals(1, logs("InterstitialAd").stream().filter(m -> m.startsWith("shown")).count());
    // Closing the shown ad is expected to have posted a new load, which only runs when the looper
    // is idled.
    shadowOf(Looper.getMainLooper()).idle();
    AdmobWrapper.ShowInterstitialAD();
    assertEquals(2, logs("InterstitialAd").stream().filter(m -> m.startsWith("shown")).count());
  }

  @Test
  public void activityResultReachesEachListenerOnceInOrder() {
    List<String> calls = new ArrayList<>();
    android.preference.PreferenceManager.OnActivityResultListener first =
        (request, result, data) -> calls.add("first " + request + " " + result);
    vmgSDK.addOnActivityResultListener(first);
    vmgSDK.addOnActivityResultListener((request, result, data) -> calls.add("second"));
    // Adding the same listener twice must still give it only one call, so the expected list has
    // two entries; RESULT_OK is -1.
    vmgSDK.addOnActivityResultListener(first);
    activity.onActivityResult(7, AppActivity.RESULT_OK, null);
    assertEquals(List.of("first 7 -1", "second"), calls);
  }

  @Test
  public void globalPrefsReadsValueOrEmpty() {
    activity.getSharedPreferences("scores", 0).edit().putInt("best", 42).commit();
    String own = activity.getPackageName();
    assertEquals("42", vmgSDK.getGlobalPrefs(own, "scores", "best"));
    assertEquals("", vmgSDK.getGlobalPrefs("no.such.app", "scores", "best"));
    assertEquals("", vmgSDK.getGlobalPrefs(own, "unopened", "best"));
    android.content.pm.PackageInfo other = new android.content.pm.PackageInfo();
    other.packageName = "com.example.other";
    // The other package's data directory is pointed at this app's, so the value 42 can only come
    // from the read going through that directory.
    shadowOf(activity.getPackageManager()).installPackage(other);
    other.applicationInfo.targetSdkVersion = 35;
    other.applicationInfo.dataDir = activity.getDataDir().getPath();
    assertEquals("42", vmgSDK.getGlobalPrefs(other.packageName, "scores", "best"));
  }
}
