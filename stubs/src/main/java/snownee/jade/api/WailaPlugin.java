// Stand-in for Jade's WailaPlugin: marks a class the host calls as a Jade plugin.
package snownee.jade.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface WailaPlugin {}
