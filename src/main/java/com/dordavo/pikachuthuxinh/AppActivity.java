package com.dordavo.pikachuthuxinh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import org.cocos2dx.lib.AdmobWrapper;
import org.cocos2dx.lib.vmgSDK.vmgSDK;

/**
 * The launcher activity; the cocos2d-x engine that it would host is not in this project.
 */
public class AppActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    vmgSDK.init(this);
    // The app's real ad unit ids are not in the project: these are AdmobWrapper's placeholders.
    AdmobWrapper.Start(this, "ca-app-pub-0000000000000000/0000000000",
        "ca-app-pub-0000000000000000/1111111111");
  }

  @Override
  protected void onResume() {
    super.onResume();
    AdmobWrapper.Resume();
    vmgSDK.onResume();
  }

  @Override
  protected void onPause() {
    AdmobWrapper.Pause();
    vmgSDK.onPause();
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    AdmobWrapper.Destroy();
    vmgSDK.onDestroy();
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    for (PreferenceManager.OnActivityResultListener listener : vmgSDK.getOnActivityResultListeners()) {
      listener.onActivityResult(requestCode, resultCode, data);
    }
  }
}
