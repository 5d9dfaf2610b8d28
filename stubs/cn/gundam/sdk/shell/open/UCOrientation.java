// Stand-in for the UC game SDK's screen orientation (the SDK is not rebuilt).
package cn.gundam.sdk.shell.open;

public enum UCOrientation {
    PORTRAIT
}
