/*
 * Keeps a process-wide record of registered module names. register appends ", name" to infoString
 * only the first time a name is seen, and both methods lock the class, so reads and updates never
 * interleave.
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry
{
    public static final HashSet registeredNames;
    public static String infoString;
    
    static {
        registeredNames = new HashSet();
        infoString = "media3.common";
    }
    
    public static synchronized void register(final String s) {
        if (ModuleRegistry.registeredNames.add(s)) {
            ModuleRegistry.infoString = ModuleRegistry.infoString + ", " + s;
        }
    }
    
    public static synchronized String getInfoString() {
        return ModuleRegistry.infoString;
    }
}
