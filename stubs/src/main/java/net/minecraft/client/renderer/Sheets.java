// Stand-in for Minecraft's Sheets: the render types for the block and item atlases.
package net.minecraft.client.renderer;

public class Sheets {
    private static final RenderType CUTOUT_BLOCK = new RenderType("cutout_block_sheet"), TRANSLUCENT_ITEM = new RenderType("translucent_item_sheet"),
            TRANSLUCENT_CULL_BLOCK = new RenderType("translucent_cull_block_sheet");
    public static RenderType cutoutBlockSheet() { return CUTOUT_BLOCK; }
    public static RenderType translucentItemSheet() { return TRANSLUCENT_ITEM; }
    public static RenderType translucentCullBlockSheet() { return TRANSLUCENT_CULL_BLOCK; }
}
