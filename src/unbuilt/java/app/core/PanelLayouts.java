/*
 * Renders an editable text field inside a restartable composer group, keyed to a label string.
 * renderPanel first packs per-argument change flags into two int words. It then either skips the
 * whole body or fills in defaulted arguments. It keeps the field's value in remembered mutable
 * state that follows the label while preserving selection, and derives IME settings from the
 * InputOptions argument. Everything is forwarded to TextFields.render with the flag words
 * remapped, and a restart block capturing the same arguments is registered at the end.
 */
package app.core;

public abstract class PanelLayouts {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        float size = 40;
        util.StateChecks.makeSize(size, size);
    }

    /**
     * changed carries caller-computed 3-bit change slots plus bit 0. defaultsChanged has one bit
     * per argument to replace with its default: 8 isEnabled, 16 the constant slot, 512 maxLines,
     * 1024 minLines, 2048 textStyle, 4096 isFocused and 8192 visualTransformation.
     */
    public static final void renderPanel(String label, functions.StateRef onLabelChange, modifiers.ElementModifier shape, boolean isEnabled, app.serializers.StyleSpec clickAction, InputOptions containerColor, InputActions unfocusedColor, boolean isSingleLine, int maxLines, int minLines, input.VisualTransform textStyle, functions.StateRef isFocused, interaction.InteractionSource visualTransformation, graphics.BrushValue keyboardOptions, composables.ComposableBlock modifier, runtime.Composer composer, int changed, int defaultsChanged) {
        composer.startRestartGroup(2026950908);
        // Each tracked argument gets a 3-bit slot in param1 starting at bit 1. The lower flag (2,
        // 16, 128 and so on) means unchanged and the doubled one (4, 32, 256) means changed. Where
        // the mask test shows the caller already filled a slot in changed, the composer is not
        // asked.
        int param1 = (composer.changed(label) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            param1 |= composer.changedInstance(onLabelChange) ? 32 : 16;
        } 
        if ((changed & 384) == 0) {
            param1 |= composer.changed(shape) ? 256 : 128;
        } 
        
        // A defaulted argument sets both slot bits (3072), including the unchanged bit, so it
        // never forces the body to run on its own.
        if ((defaultsChanged & 8) != 0) {
            param1 |= 3072;
        } else {
            param1 |= composer.changedBoolean(isEnabled) ? 2048 : 1024;
        }

        // This slot tracks the literal false rather than a parameter; bit 16 of defaultsChanged
        // marks it as defaulted.
        if ((defaultsChanged & 16) != 0) {
            param1 |= 24576;
        } else {
            param1 |= composer.changedBoolean(false) ? 16384 : 8192;
        }

        param1 |= composer.changed(clickAction) ? 131072 : 65536;

        if ((changed & 1572864) == 0) {
            param1 |= composer.changed(containerColor) ? 1048576 : 524288;
        }

        param1 |= composer.changed(unfocusedColor) ? 8388608 : 4194304;

        if ((changed & 100663296) == 0) {
            param1 |= composer.changedBoolean(isSingleLine) ? 67108864 : 33554432;
        }

        // maxLines counts as changed only when it is not defaulted and the composer reports a
        // change; otherwise bit 28 marks it unchanged.
        if ((defaultsChanged & 512) == 0 && composer.changedInt(maxLines)) {
            param1 |= 536870912;
        } else {
            param1 |= 268435456;
        }

        int param2;
        if ((defaultsChanged & 1024) != 0) {
            // param2 restarts slot numbering at bit 1 with minLines. Bits 16 and 17 (0x30000) are
            // always set, and a defaulted minLines sets both bits of its slot.
            param2 = 196614;
        } else {
            param2 = 0x30000 | (composer.changedInt(minLines) ? 4 : 2);
        }

        if ((defaultsChanged & 2048) != 0) {
            param2 |= 48;
        } else {
            param2 |= composer.changed(textStyle) ? 32 : 16;
        }

        if ((defaultsChanged & 8192) != 0) {
            param2 |= 3456;
        } else {
            param2 |= 384 | (composer.changed(visualTransformation) ? 2048 : 1024);
        }

        param2 |= composer.changed(keyboardOptions) ? 16384 : 8192;

        // The body runs if bit 0 is set or any slot in either word lacks its unchanged bit. For
        // example, a changed label contributes 4, leaving bit 1 clear, so param1 & 306783379 no
        // longer equals 306783378 and the field recomposes. Otherwise the whole group is skipped.
        if (composer.shouldExecute(param1 & 1, ((param1 & 306783379) != 306783378 || (param2 & 74899) != 74898))) {
            composer.startDefaults();
            runtime.EmptyMarker emptyState = runtime.ComposerDefaults.EMPTY;
            // Defaults are computed on the first pass (bit 0 of changed clear) or when the
            // composer reports them invalid. Otherwise the defaults group is skipped and only the
            // maxLines slot is cleared again.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaultsChanged & 8) != 0) {
                    isEnabled = true;
                }
                if ((defaultsChanged & 512) != 0) {
                    // maxLines defaults to 1 for a single-line field and Integer.MAX_VALUE
                    // otherwise. The mask -1879048193 clears bits 28–30, the maxLines slot.
                    maxLines = !isSingleLine ? Integer.MAX_VALUE : 1;
                    param1 &= -1879048193;
                }
                if ((defaultsChanged & 1024) != 0) {
                    minLines = 1;
                }
                if ((defaultsChanged & 2048) != 0) {
                    textStyle = input.VisualTransforms.NONE;
                }
                
                if ((defaultsChanged & 4096) != 0) {
                    // A defaulted isFocused is a MultiLambda(0) created on first use and reused
                    // from the remembered slot afterwards.
                    Object configIntent = composer.rememberedValue();
                    if (configIntent == emptyState) {
                        configIntent = new MultiLambda(0);
                        composer.updateRememberedValue(configIntent);
                    }
                    isFocused = (functions.StateRef) configIntent;
                }
                if ((defaultsChanged & 8192) != 0) {
                    visualTransformation = null;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaultsChanged & 512) != 0) {
                    param1 &= -1879048193;
                }
            }
            composer.endDefaults();
            
            Object boxedState = composer.rememberedValue();
            if (boxedState == emptyState) {
                // The field value is created once from the label with selection 0 and kept across
                // recompositions.
                boxedState = runtime.StateFunctions.mutableStateOf(new input.FieldValue(label, 0L, 6));
                composer.updateRememberedValue(boxedState);
            }
            runtime.MutableState stateWrap = (runtime.MutableState) boxedState;
            
            input.FieldValue oldVal = (input.FieldValue) stateWrap.getValue();
            long oldSel = oldVal.selection;
            app.serializers.SelectionRange oldComp = oldVal.composition;
            app.serializers.StyledString annotated = new app.serializers.StyledString(label);
            // Rebuilt each pass from the current label text while carrying over the stored
            // selection and composition, so a label update does not reset them.
            input.FieldValue newVal = new input.FieldValue(annotated, oldSel, oldComp);
            
            boolean changeTrigger = composer.changed(newVal);
            Object sideEffBlock = composer.rememberedValue();
            // The side-effect action is recreated whenever newVal differs from the previous pass,
            // so the effect that runs after composition carries the latest value and state.
            if (changeTrigger || sideEffBlock == emptyState) {
                sideEffBlock = new DispatchAction(0, newVal, stateWrap);
                composer.updateRememberedValue(sideEffBlock);
            }
            runtime.StateFunctions.sideEffect((functions.NullaryAction) sideEffBlock, composer);

            // True when the label slot reads 4, meaning the label changed. In that case the
            // mutable label copy is reset to the new label.
            boolean shouldFling = ((param1 & 14) == 4);
            Object cachedChange = composer.rememberedValue();
            if (shouldFling || cachedChange == emptyState) {
                cachedChange = runtime.StateFunctions.mutableStateOf(label);
                composer.updateRememberedValue(cachedChange);
            }
            runtime.MutableState holderOut = (runtime.MutableState) cachedChange;
            
            Object keyboard = input.ImeConfig.DEFAULT;
            // InputOptions fields use sentinels: capitalization -1 becomes 0, keyboardType 0
            // becomes 1 and imeAction -1 becomes 1. Other values pass through, so keyboardType 3
            // stays 3.
            int valStart = containerColor.capitalization;
            input.CapitalizationValue optStart = new input.CapitalizationValue(valStart);
            input.CapitalizationValue options = (valStart != -1) ? optStart : null;
            int relStart = (options != null) ? options.value : 0;
            
            int valEnd = containerColor.keyboardType;
            input.KeyboardTypeValue optEnd = new input.KeyboardTypeValue(valEnd);
            input.KeyboardTypeValue optEnds = (valEnd == 0) ? null : optEnd;
            int relEnd = (optEnds != null) ? optEnds.value : 1;
            
            int valCap = containerColor.imeAction;
            input.ImeActionValue optCap = new input.ImeActionValue(valCap);
            input.ImeActionValue optCaps = (valCap == -1) ? null : optCap;
            int relCap = (optCaps != null) ? optCaps.value : 1;

            locale.LocaleSet defaultCalc = locale.LocaleSet.EMPTY;
            input.ImeConfig joinOpt = new input.ImeConfig(isSingleLine, relStart, true, relEnd, relCap, defaultCalc);

            boolean invertedSingle = !isSingleLine;
            // Single-line mode forces both line limits to 1, overriding minLines and maxLines.
            int currentMin = isSingleLine ? 1 : minLines;
            int currentMax = isSingleLine ? 1 : maxLines;
            
            // The change-callback wrapper is rebuilt when the label holder is a different object
            // or the onLabelChange slot reads 32 (changed).
            boolean flicker = composer.changed(holderOut) | ((param1 & 112) == 32);
            Object delegateBlock = composer.rememberedValue();
            if (flicker || delegateBlock == emptyState) {
                delegateBlock = new ContinuationLambda(onLabelChange, stateWrap, holderOut, 0);
                composer.updateRememberedValue(delegateBlock);
            }
            functions.StateRef proxyLabel = (functions.StateRef) delegateBlock;
            
            // Shifts and masks move each forwarded argument's slot to its position in
            // TextFields.render's layout. For example, clickAction bits 16–18 shifted right by 6
            // land at 10–12, and param2's keyboardOptions bits 13–15 shifted left by 9 land at
            // 22–24. 196608 sets bits 16 and 17 in both words.
            int shifted = param2 << 9;
            int newPar = param1 & 896 | param1 >> 6 & 7168 | shifted & 57344 | 196608 | 3670016 & shifted | shifted & 29360128;
            int newParTwo = param1 & 57344 | (param1 >> 15 & 896 | param1 & 7168) | 196608;
            
            TextFields.render(newVal, proxyLabel, shape, clickAction, textStyle, isFocused, visualTransformation, keyboardOptions, invertedSingle, currentMax, currentMin, joinOpt, unfocusedColor, isEnabled, modifier, composer, newPar, newParTwo);
        } else {
            composer.skipToGroupEnd();
        }

        runtime.RestartScope endBlock = composer.endRestartGroup();
        // When a restart scope is returned, its block captures every original argument together
        // with the caller's changed and defaultsChanged words.
        if (endBlock != null) {
            endBlock.block = new PanelRestartLambda(label, onLabelChange, shape, isEnabled, clickAction, containerColor, unfocusedColor, isSingleLine, maxLines, minLines, textStyle, isFocused, visualTransformation, keyboardOptions, modifier, changed, defaultsChanged);
        }
    }
}
