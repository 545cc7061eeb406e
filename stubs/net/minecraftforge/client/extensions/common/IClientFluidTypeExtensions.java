// Stand-in for Forge 47: client rendering details of a fluid type.
package net.minecraftforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;

public interface IClientFluidTypeExtensions {
    ResourceLocation getStillTexture();

    ResourceLocation getFlowingTexture();

    int getTintColor();
}
