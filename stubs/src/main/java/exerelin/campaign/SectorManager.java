// Stand-in of the other mod's sector manager: whether it runs in Corvus mode.
package exerelin.campaign;

public class SectorManager {

  public static boolean corvusMode;

  public static boolean getCorvusMode() { return corvusMode; }
}
