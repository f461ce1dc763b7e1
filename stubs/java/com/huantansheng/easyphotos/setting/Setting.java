// Stand-in for EasyPhotos 2.x (not served): the image engine of the picker being started, as the library keeps it.
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class Setting {
    public static ImageEngine imageEngine = null;
}
