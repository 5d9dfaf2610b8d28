// Stand-in for the UC game SDK's event receiver (the SDK is not rebuilt): the SDK delivers
// event N to the receiver's method annotated @Subscribe(event = N).
package cn.gundam.sdk.shell.even;

public abstract class SDKEventReceiver {
}
