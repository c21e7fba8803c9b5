/*
 * Mixin on the base block class that hooks the placement callback. When a block is placed in a
 * non-client world and the placed state is the vanilla enchanting table, that position is
 * overwritten with the default state of the mod's table block.
 */
package com.fenvovia.mixin;

import com.fenvovia.EnchantingTree;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2248.class)
public class BlockMixin {
    // Swaps a freshly placed vanilla enchanting table for the mod's table block
    @Inject(at = @At("RETURN"), method = "method_9567")
    private void placed(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack, CallbackInfo info) {
        // This runs only when the world is not the client side, so the replacement is made once,
        // by the server.
        if(!world.field_9236){
            if(state.method_26204().equals(class_2246.field_10485)){
                world.method_8501(pos, EnchantingTree.TEST_BLOCK.method_9564());
            }
        }
    }
}
