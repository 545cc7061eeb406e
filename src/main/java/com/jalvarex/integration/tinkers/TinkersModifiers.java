/*
 * Declares five Tinkers' Construct modifiers under the onyxium_tinkerer namespace, each built from
 * its constructor when the deferred register fires. TinkersIntegration.setup must attach REGISTER
 * to the mod bus before any of them exist.
 */
package com.jalvarex.integration.tinkers;

import com.jalvarex.integration.tinkers.traits.JackpotModifier;
import com.jalvarex.integration.tinkers.traits.OnyxTierModifier;
import com.jalvarex.integration.tinkers.traits.ShadowClawModifier;
import com.jalvarex.integration.tinkers.traits.SuperCriticalModifier;
import com.jalvarex.integration.tinkers.traits.UmbralVeilModifier;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.util.ModifierDeferredRegister;
import slimeknights.tconstruct.library.modifiers.util.StaticModifier;

public final class TinkersModifiers {
    /**
     * REGISTER must stay declared above the entries, because static fields initialize in textual
     * order and each entry calls it.
     */
    public static final ModifierDeferredRegister REGISTER = ModifierDeferredRegister.create("onyxium_tinkerer");
    /**
     * Each string becomes the path of the id, which gives onyxium_tinkerer:super_critical here.
     */
    public static final StaticModifier<Modifier> SUPER_CRITICAL = REGISTER.register("super_critical", SuperCriticalModifier::new);
    public static final StaticModifier<Modifier> UMBRAL_VEIL = REGISTER.register("umbral_veil", UmbralVeilModifier::new);
    public static final StaticModifier<Modifier> JACKPOT = REGISTER.register("jackpot", JackpotModifier::new);
    public static final StaticModifier<Modifier> SHADOW_CLAW = REGISTER.register("shadow_claw", ShadowClawModifier::new);
    public static final StaticModifier<Modifier> ONYX = REGISTER.register("onyx", OnyxTierModifier::new);

    private TinkersModifiers() {}
}
