package com.github.solridex.wholphin.services.hilt;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.github.solridex.wholphin.R;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jellyfin.sdk.model.ClientInfo;
import org.jellyfin.sdk.model.DeviceInfo;

/**
 * How the app and this device introduce themselves to the server.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DeviceModule {
  private DeviceModule() {
  }

  /**
   * The client name and version that the server shows for this app's sessions.
   */
  @Provides
  @Singleton
  static ClientInfo clientInfo(@ApplicationContext Context context) {
    String version;
    try {
      version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    return new ClientInfo(context.getString(R.string.app_name), version == null ? "" : version);
  }

  /**
   * This device as the server knows it: the Android ID, and the name the user gave the device
   * (else its model).
   */
  @Provides
  @Singleton
  static DeviceInfo deviceInfo(@ApplicationContext Context context) {
    String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
    return new DeviceInfo(id == null ? Build.MODEL : id, name == null ? Build.MODEL : name);
  }
}
