// Stand-in for the game's matrix stack: the stand-in draws in GUI coordinates, so it holds nothing.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
