// Stand-in for the UC game SDK's game parameters (the SDK is not rebuilt): nothing here reads
// the id or the orientation, so the setters keep neither.
package cn.gundam.sdk.shell.open;

public class ParamInfo {
    public void setGameId(int gameId) {
    }

    public void setOrientation(UCOrientation orientation) {
    }
}
