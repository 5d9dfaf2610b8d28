// Stand-in for the UC game SDK's call parameters, a key/value map (the SDK is not rebuilt).
package cn.gundam.sdk.shell.param;

import java.util.HashMap;

public class SDKParams extends HashMap<String, Object> {
}
