// Stand-in for Jade's plugin loader: calls a plugin's hooks and keeps what it registers.
package snownee.jade;

import snownee.jade.api.*;

public class JadeHost {
    public static final IWailaCommonRegistration COMMON = new IWailaCommonRegistration();
    public static final IWailaClientRegistration CLIENT = new IWailaClientRegistration();
    public static void load(IWailaPlugin p) { p.register(COMMON); p.registerClient(CLIENT); }
}
