package app.core;

/**
 * Holds two composables: FileMessage, which wraps the file card in ChatMessageContainer, and
 * FileMessageContent, which lays out the card itself.
 */
public final class FileMessageKt {
    /**
     * Shows one file in the chat. changed carries 3-bit flag slots per parameter, and defaults
     * marks parameters to replace with their defaults (bit k for parameter k, e.g. 0x10 for
     * modifier).
     */
    public static final void FileMessage(String fileName, int icon, String fileSize, x41<hh4> onFileClicked, z82 modifier,
            boolean inProgress, x41<Float> progress, boolean hasError, String errorMessage, x41<hh4> onAbortClicked,
            p60 composer, int changed, int defaults) {
        // Change flags for each parameter; when nothing changed the group can be skipped.
        int dirty = changed;
        zl1.f(fileName, "fileName");
        zl1.f(fileSize, "fileSize");
        zl1.f(onFileClicked, "onFileClicked");
        zl1.f(onAbortClicked, "onAbortClicked");
        p60 group = composer.q(-243544361);
        // Parameter k owns bits 3k+1..3k+3 of changed (mask 0xe << 3k, e.g. 0x1c00 for
        // onFileClicked). A defaulted parameter gets 6 in its slot (0xc00). Otherwise, if the
        // caller left the slot empty, it gets 4 when group.Q/i/l/c returns true and 2 when it
        // returns false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.Q(fileName) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.i(icon) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.Q(fileSize) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.l(onFileClicked) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= group.Q(modifier) ? 16384 : 8192;
        }
        int inProgressDefault = defaults & 0x20;
        if (inProgressDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= group.c(inProgress) ? 131072 : 65536;
        }
        int progressDefault = defaults & 0x40;
        if (progressDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= group.l(progress) ? 1048576 : 524288;
        }
        int hasErrorDefault = defaults & 0x80;
        if (hasErrorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= group.c(hasError) ? 8388608 : 4194304;
        }
        int errorMessageDefault = defaults & 0x100;
        if (errorMessageDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= group.Q(errorMessage) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 805306368;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= group.l(onAbortClicked) ? 536870912 : 268435456;
        }
        int flags = dirty;
        z82 actualModifier;
        x41 actualProgress;
        String actualErrorMessage;
        // Passes only when bit 0 is clear and every slot's masked bits read 2: the 0x5b6db6db mask
        // keeps bits 3k+1 and 3k+3, and 0x12492492 requires bit 3k+1 set. Slot values 2 and 6
        // pass; 4 fails.
        if ((0x5b6db6db & flags) == 306783378 && group.t()) {
            group.A();
            // On the skip path defaults are not applied, so the raw arguments go to the restart
            // block below.
            actualModifier = modifier;
            actualProgress = progress;
            actualErrorMessage = errorMessage;
        } else {
            // Defaults are applied only here. modifier becomes z82.B, inProgress and hasError
            // become false, progress becomes ZeroFloatSupplier and errorMessage becomes null.
            if (modifierDefault != 0) {
                actualModifier = z82.B;
            } else {
                actualModifier = modifier;
            }
            if (inProgressDefault != 0) {
                inProgress = false;
            }
            if (progressDefault != 0) {
                actualProgress = ZeroFloatSupplier.INSTANCE;
            } else {
                actualProgress = progress;
            }
            if (hasErrorDefault != 0) {
                hasError = false;
            }
            if (errorMessageDefault != 0) {
                actualErrorMessage = null;
            } else {
                actualErrorMessage = errorMessage;
            }
            if (r60.O()) {
                r60.Z(-243544361, flags, -1, "com.example.libs.assistcommonui.ui.chat.FileMessage (FileMessage.kt:56)");
            }
            boolean inProgressValue = inProgress;
            x41 progressValue = actualProgress;
            boolean hasErrorValue = hasError;
            String errorMessageValue = actualErrorMessage;
            final class FileMessageBody extends hq1 implements n51 {
                public final void a(p60 inner, int innerChanged) {
                    // Same skip test for the body lambda: bit 0 clear, bit 1 set, bit 3 clear.
                    if ((innerChanged & 0xb) == 2 && inner.t()) {
                        inner.A();
                    } else {
                        if (r60.O()) {
                            r60.Z(1112356546, innerChanged, -1,
                                    "com.example.libs.assistcommonui.ui.chat.FileMessage.<anonymous> (FileMessage.kt:61)");
                        }
                        // Every slot is forwarded except modifier (0xe000). modifier is passed as
                        // null with defaults 16, so FileMessageContent applies its own default
                        // instead of the outer modifier.
                        FileMessageContent(fileName, icon, fileSize, onFileClicked, null, inProgressValue, progressValue,
                                hasErrorValue, errorMessageValue, onAbortClicked, inner,
                                flags & 0xe | flags & 0x70 | flags & 0x380 | flags & 0x1c00 | 0x70000 & flags
                                | 0x380000 & flags | 0x1c00000 & flags | 0xe000000 & flags | flags & 0x70000000, 16);
                        if (r60.O()) {
                            r60.Y();
                        }
                    }
                }

                public FileMessageBody() {
                    super(2);
                }

                @Override
                public Object r0(Object o1, Object o2) {
                    a((p60) o1, ((Number) o2).intValue());
                    return hh4.a;
                }
            }
            // Remaps slots for the container. fileName stays in slot 0. The modifier slot 0xe000
            // shifted right by 9 lands at 0x70 (slot 1). The content lambda's slot 2 is fixed at 6
            // (0x180).
            ChatMessageContainerKt.ChatMessageContainer(fileName, actualModifier,
                    (n51) r50.b(group, 1112356546, true, new FileMessageBody()), group,
                    flags & 0xe | 0x180 | flags >> 9 & 0x70, 0);
            if (r60.O()) {
                r60.Y();
            }
        }
        // Registers a callback that re-runs this call with the values resolved above.
        gh3 scope = group.x();
        if (scope != null) {
            z82 restartModifier = actualModifier;
            boolean restartInProgress = inProgress;
            x41 restartProgress = actualProgress;
            boolean restartHasError = hasError;
            String restartErrorMessage = actualErrorMessage;
            final class FileMessageRestart extends hq1 implements n51 {
                public FileMessageRestart() {
                    super(2);
                }

                public final void a(p60 inner, int innerChanged) {
                    // The original defaults mask is passed again, so defaulted parameters are
                    // reset on re-run whatever value the restart captured. Bit 0 of changed is
                    // always set here.
                    FileMessage(fileName, icon, fileSize, onFileClicked, restartModifier, restartInProgress,
                            restartProgress, restartHasError, restartErrorMessage, onAbortClicked, inner,
                            p53.a(changed | 1), defaults);
                }

                @Override
                public Object r0(Object o1, Object o2) {
                    a((p60) o1, ((Number) o2).intValue());
                    return hh4.a;
                }
            }
            scope.a(new FileMessageRestart());
        }
    }

    /**
     * Draws the bordered card. A row holds the icon box, a column with name, size, progress and
     * error, and the abort button; the column and button appear only when inProgress or hasError.
     * The flag layout and skip test match FileMessage.
     */
    public static final void FileMessageContent(String fileName, int icon, String fileSize, x41<hh4> onFileClicked,
            z82 modifier, boolean inProgress, x41<Float> progress, boolean hasError, String errorMessage,
            x41<hh4> onAbortClicked, p60 composer, int changed, int defaults) {
        int dirty = changed;
        zl1.f(fileName, "fileName");
        zl1.f(fileSize, "fileSize");
        zl1.f(onFileClicked, "onFileClicked");
        zl1.f(onAbortClicked, "onAbortClicked");
        p60 group = composer.q(-1545426794);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.Q(fileName) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.i(icon) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.Q(fileSize) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.l(onFileClicked) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= group.Q(modifier) ? 16384 : 8192;
        }
        int inProgressDefault = defaults & 0x20;
        if (inProgressDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= group.c(inProgress) ? 131072 : 65536;
        }
        int progressDefault = defaults & 0x40;
        x41 actualProgress;
        // progress is assigned in both branches; the default replacement happens later, and only
        // when the call is not skipped.
        if (progressDefault != 0) {
            dirty |= 0x180000;
            actualProgress = progress;
        } else {
            actualProgress = progress;
            if ((changed & 0x380000) == 0) {
                dirty |= group.l(progress) ? 1048576 : 524288;
            }
        }
        int hasErrorDefault = defaults & 0x80;
        if (hasErrorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= group.c(hasError) ? 8388608 : 4194304;
        }
        int errorMessageDefault = defaults & 0x100;
        if (errorMessageDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= group.Q(errorMessage) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 805306368;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= group.l(onAbortClicked) ? 536870912 : 268435456;
        }
        z82 actualModifier;
        String actualErrorMessage;
        // Skip path: the raw modifier and errorMessage are kept for the restart block.
        if ((0x5b6db6db & dirty) == 306783378 && group.t()) {
            group.A();
            actualModifier = modifier;
            actualErrorMessage = errorMessage;
        } else {
            if (modifierDefault != 0) {
                actualModifier = z82.B;
            } else {
                actualModifier = modifier;
            }
            if (inProgressDefault != 0) {
                inProgress = false;
            }
            if (progressDefault != 0) {
                actualProgress = ZeroFloatDefault.INSTANCE;
            }
            if (hasErrorDefault != 0) {
                hasError = false;
            }
            String message = errorMessageDefault != 0 ? null : errorMessage;
            if (r60.O()) {
                r60.Z(-1545426794, dirty, -1,
                        "com.example.libs.assistcommonui.ui.chat.FileMessageContent (FileMessage.kt:99)");
            }
            float padding = 8;
            pc3 shape = qc3.c(kl0.m(padding));
            long borderColor;
            // Each branch opens its own group key (995339818 vs 995339871), so switching hasError
            // does not mix the two color reads.
            if (hasError) {
                group.e(995339818);
                borderColor = h42.a.a(group, h42.b).d();
                group.M();
            } else {
                group.e(995339871);
                borderColor = h42.a.a(group, h42.b).t();
                group.M();
            }
            g3.a alignment = g3.a_4;
            g3.c centerVertically = alignment.i();
            // Only the 340 argument is supplied. Mask 11 (binary 1011) marks positions 0, 1 and 3
            // as defaulted.
            z82 clipped = v00.a(iq3.s(uk.g(actualModifier, kl0.m(1), borderColor, shape), 0.0F, 0.0F, kl0.m(340), 0.0F,
                    11, null), shape);
            x41 progressValue = actualProgress;
            // Clicking the file is disabled while a transfer is running.
            z82 clickable = h00.h(clipped, !inProgress, null, null, null, null, null, onFileClicked, 62, null);
            group.e(693286680);
            wc arrangement = wc.a;
            i52 rowPolicy = dd3.a(arrangement.e(), centerVertically, group, 48);
            group.e(-1323940314);
            ih0 density = group.F(c70.e());
            vq1 layoutDirection = group.F(c70.j());
            mm4 viewConfiguration = group.F(c70.n());
            m60.a node = m60.w;
            x41<m60> factory = node.a();
            p51<tq3<m60>, p60, Integer, hh4> skippable = fr1.a(clickable);
            if (!(group.v() instanceof kc)) {
                j60.c();
            }
            group.s();
            if (group.m()) {
                group.C(factory);
            } else {
                group.G();
            }
            group.u();
            p60 updater = xh4.a(group);
            xh4.b(updater, rowPolicy, node.d());
            xh4.b(updater, density, node.b());
            xh4.b(updater, layoutDirection, node.c());
            xh4.b(updater, viewConfiguration, node.f());
            group.h();
            skippable.I(tq3.a(tq3.b(group)), group, 0);
            group.e(2058660585);
            fd3 rowScope = gd3.a;
            z82.a companion = z82.B;
            z82 iconBoxModifier = jk2.i(companion, kl0.m(padding));
            group.e(733328855);
            i52 iconBoxPolicy = gl.h(alignment.n(), false, group, 0);
            group.e(-1323940314);
            ih0 density2 = group.F(c70.e());
            vq1 layoutDirection2 = group.F(c70.j());
            mm4 viewConfiguration2 = group.F(c70.n());
            x41<m60> factory2 = node.a();
            p51<tq3<m60>, p60, Integer, hh4> skippable2 = fr1.a(iconBoxModifier);
            if (!(group.v() instanceof kc)) {
                j60.c();
            }
            group.s();
            if (group.m()) {
                group.C(factory2);
            } else {
                group.G();
            }
            group.u();
            p60 updater2 = xh4.a(group);
            xh4.b(updater2, iconBoxPolicy, node.d());
            xh4.b(updater2, density2, node.b());
            xh4.b(updater2, layoutDirection2, node.c());
            xh4.b(updater2, viewConfiguration2, node.f());
            group.h();
            skippable2.I(tq3.a(tq3.b(group)), group, 0);
            group.e(2058660585);
            hl boxScope = hl.a;
            h42 theme = h42.a;
            int themeKey = h42.b;
            long iconBackground = theme.a(group, themeKey).C();
            float smallPadding = 4;
            z82 iconBackgroundModifier = nh.a(companion, iconBackground, qc3.c(kl0.m(smallPadding)));
            group.e(733328855);
            i52 iconBackgroundPolicy = gl.h(alignment.n(), false, group, 0);
            group.e(-1323940314);
            ih0 density3 = group.F(c70.e());
            vq1 layoutDirection3 = group.F(c70.j());
            mm4 viewConfiguration3 = group.F(c70.n());
            x41<m60> factory3 = node.a();
            p51<tq3<m60>, p60, Integer, hh4> skippable3 = fr1.a(iconBackgroundModifier);
            if (!(group.v() instanceof kc)) {
                j60.c();
            }
            group.s();
            if (group.m()) {
                group.C(factory3);
            } else {
                group.G();
            }
            group.u();
            p60 updater3 = xh4.a(group);
            xh4.b(updater3, iconBackgroundPolicy, node.d());
            xh4.b(updater3, density3, node.b());
            xh4.b(updater3, layoutDirection3, node.c());
            xh4.b(updater3, viewConfiguration3, node.f());
            group.h();
            skippable3.I(tq3.a(tq3.b(group)), group, 0);
            group.e(2058660585);
            // Moves the icon slot (0x70) into slot 0: 0x70 >> 3 = 0xe.
            sk2 iconPainter = uk2.d(icon, group, dirty >> 3 & 0xe);
            long iconTint = theme.a(group, themeKey).q();
            vd1.b(iconPainter, null, jk2.i(companion, kl0.m(padding)), iconTint, group, 440, 0);
            // These closes pair with the groups and nodes opened above for the icon boxes,
            // innermost first. Adding or removing a nesting level means changing both sides.
            group.M();
            group.N();
            group.M();
            group.M();
            group.M();
            group.N();
            group.M();
            group.M();
            // Weight 1.0 lets the text column take the row space left after the icon and the
            // 48-unit abort button.
            z82 columnModifier = ed3.a(rowScope, jk2.k(companion, kl0.m(padding), 0.0F, 2, null), 1.0F, false, 2, null);
            group.e(-483455358);
            i52 columnPolicy = i30.a(arrangement.f(), alignment.k(), group, 0);
            group.e(-1323940314);
            ih0 density4 = group.F(c70.e());
            vq1 layoutDirection4 = group.F(c70.j());
            mm4 viewConfiguration4 = group.F(c70.n());
            x41<m60> factory4 = node.a();
            p51<tq3<m60>, p60, Integer, hh4> skippable4 = fr1.a(columnModifier);
            if (!(group.v() instanceof kc)) {
                j60.c();
            }
            group.s();
            if (group.m()) {
                group.C(factory4);
            } else {
                group.G();
            }
            group.u();
            p60 updater4 = xh4.a(group);
            xh4.b(updater4, columnPolicy, node.d());
            xh4.b(updater4, density4, node.b());
            xh4.b(updater4, layoutDirection4, node.c());
            xh4.b(updater4, viewConfiguration4, node.f());
            group.h();
            skippable4.I(tq3.a(tq3.b(group)), group, 0);
            group.e(2058660585);
            k30 columnScope = k30.a;
            group.e(693286680);
            i52 textRowPolicy = dd3.a(arrangement.e(), alignment.l(), group, 0);
            group.e(-1323940314);
            ih0 density5 = group.F(c70.e());
            vq1 layoutDirection5 = group.F(c70.j());
            mm4 viewConfiguration5 = group.F(c70.n());
            x41<m60> factory5 = node.a();
            p51<tq3<m60>, p60, Integer, hh4> skippable5 = fr1.a(companion);
            if (!(group.v() instanceof kc)) {
                j60.c();
            }
            group.s();
            if (group.m()) {
                group.C(factory5);
            } else {
                group.G();
            }
            group.u();
            p60 updater5 = xh4.a(group);
            xh4.b(updater5, textRowPolicy, node.d());
            xh4.b(updater5, density5, node.b());
            xh4.b(updater5, layoutDirection5, node.c());
            xh4.b(updater5, viewConfiguration5, node.f());
            group.h();
            skippable5.I(tq3.a(tq3.b(group)), group, 0);
            group.e(2058660585);
            long nameColor = theme.a(group, themeKey).p();
            int overflow = s74.a.b();
            z82 nameModifier = o44.a(rowScope.a(rowScope.c(companion, 1.0F, false)), "contentFileName");
            g74.b(fileName, nameModifier, nameColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null,
                    null, group, dirty & 0xe, 3120, 120824);
            long sizeColor = theme.a(group, themeKey).q();
            long sizeFontSize = r84.e(12);
            z82 sizeModifier = o44.a(rowScope.a(jk2.m(companion, kl0.m(smallPadding), 0.0F, 0.0F, 0.0F, 14, null)),
                    "contentFileSize");
            // Moves the fileSize slot into slot 0 (0x380 >> 6 = 0xe). 0xc00 fixes slot 3 at 6 for
            // the font size constant.
            g74.b(fileSize, sizeModifier, sizeColor, sizeFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, group, dirty >> 6 & 0xe | 0xc00, 0, 131056);
            group.M();
            group.N();
            group.M();
            group.M();
            final class ProgressContent extends hq1 implements p51 {
                public final void a(p8 scope, p60 inner, int innerChanged) {
                    zl1.f(scope, "$this$AnimatedVisibility");
                    if (r60.O()) {
                        r60.Z(844337572, innerChanged, -1,
                                "com.example.libs.assistcommonui.ui.chat.FileMessageContent.<anonymous>.<anonymous>.<anonymous> (FileMessage.kt:169)");
                    }
                    // progressValue is read inside the lambda, so each recomposition of this block
                    // asks the supplier again.
                    j24.a(((Number) progressValue.A()).floatValue(),
                            o44.a(jk2.m(z82.B, 0.0F, kl0.m(10), 0.0F, 0.0F, 13, null), "contentFileTransmission"), inner,
                            48, 0);
                    if (r60.O()) {
                        r60.Y();
                    }
                }

                public ProgressContent() {
                    super(3);
                }

                @Override
                public Object I(Object o1, Object o2, Object o3) {
                    a((p8) o1, (p60) o2, ((Number) o3).intValue());
                    return hh4.a;
                }
            }
            p50 progressLambda = r50.b(group, 844337572, true, new ProgressContent());
            int flags = dirty;
            // Moves the inProgress slot to slot 1 of o8.b/o8.c: 0x70000 >> 12 = 0x70. 0x180006
            // fixes slots 0 and 6 at 6.
            int inProgressFlags = flags >> 12 & 0x70;
            o8.b(columnScope, inProgress, null, null, null, null, (p51) progressLambda, group, 0x180006 | inProgressFlags,
                    30);
            final class ErrorContent extends hq1 implements p51 {
                public final void a(p8 scope, p60 inner, int innerChanged) {
                    zl1.f(scope, "$this$AnimatedVisibility");
                    if (r60.O()) {
                        r60.Z(-834714355, innerChanged, -1,
                                "com.example.libs.assistcommonui.ui.chat.FileMessageContent.<anonymous>.<anonymous>.<anonymous> (FileMessage.kt:177)");
                    }
                    g3.c rowAlignment = g3.a_4.i();
                    z82.a rowCompanion = z82.B;
                    float spacing = 4;
                    z82 errorRowModifier = o44.a(jk2.m(rowCompanion, 0.0F, kl0.m(spacing), 0.0F, 0.0F, 13, null),
                            "contentErrorMessage");
                    // With errorMessage defaulted, message is null and the text passed to zl1.c
                    // and g74.b is null.
                    String text = message;
                    inner.e(693286680);
                    i52 errorRowPolicy = dd3.a(wc.a.e(), rowAlignment, inner, 48);
                    inner.e(-1323940314);
                    ih0 errorDensity = inner.F(c70.e());
                    vq1 errorLayoutDirection = inner.F(c70.j());
                    mm4 errorViewConfiguration = inner.F(c70.n());
                    m60.a errorNode = m60.w;
                    x41<m60> errorFactory = errorNode.a();
                    p51<tq3<m60>, p60, Integer, hh4> errorSkippable = fr1.a(errorRowModifier);
                    if (!(inner.v() instanceof kc)) {
                        j60.c();
                    }
                    inner.s();
                    if (inner.m()) {
                        inner.C(errorFactory);
                    } else {
                        inner.G();
                    }
                    inner.u();
                    p60 errorUpdater = xh4.a(inner);
                    xh4.b(errorUpdater, errorRowPolicy, errorNode.d());
                    xh4.b(errorUpdater, errorDensity, errorNode.b());
                    xh4.b(errorUpdater, errorLayoutDirection, errorNode.c());
                    xh4.b(errorUpdater, errorViewConfiguration, errorNode.f());
                    inner.h();
                    errorSkippable.I(tq3.a(tq3.b(inner)), inner, 0);
                    inner.e(2058660585);
                    gd3 errorRowScope = gd3.a;
                    sk2 errorPainter = uk2.d(R.drawable.ic_error, inner, 0);
                    h42 errorTheme = h42.a;
                    int errorThemeKey = h42.b;
                    vd1.b(errorPainter, null, null, errorTheme.a(inner, errorThemeKey).d(), inner, 56, 4);
                    ts3.a(iq3.p(rowCompanion, kl0.m(spacing)), inner, 6);
                    long errorColor = errorTheme.a(inner, errorThemeKey).d();
                    zl1.c(text);
                    g74.b(text, null, errorColor, r84.e(12), null, null, null, 0L, null, null, 0L, s74.a.b(), false, 1, 0,
                            null, null, inner, 3072, 3120, 120818);
                    inner.M();
                    inner.N();
                    inner.M();
                    inner.M();
                    if (r60.O()) {
                        r60.Y();
                    }
                }

                public ErrorContent() {
                    super(3);
                }

                @Override
                public Object I(Object o1, Object o2, Object o3) {
                    a((p8) o1, (p60) o2, ((Number) o3).intValue());
                    return hh4.a;
                }
            }
            p50 errorLambda = r50.b(group, -834714355, true, new ErrorContent());
            // Stores the resolved message so the restart callback re-runs with it rather than the
            // raw argument.
            actualErrorMessage = message;
            // hasError slot 0x1c00000 >> 18 = 0x70, so it becomes slot 1 of o8.b.
            o8.b(columnScope, hasError, null, null, null, null, (p51) errorLambda, group, 0x180006 | flags >> 18 & 0x70,
                    30);
            group.M();
            group.N();
            group.M();
            group.M();
            final class AbortButtonContent extends hq1 implements p51 {
                public final void a(p8 scope, p60 inner, int innerChanged) {
                    zl1.f(scope, "$this$AnimatedVisibility");
                    if (r60.O()) {
                        r60.Z(-1745814822, innerChanged, -1,
                                "com.example.libs.assistcommonui.ui.chat.FileMessageContent.<anonymous>.<anonymous> (FileMessage.kt:200)");
                    }
                    // onAbortClicked slot 0x70000000 >> 27 = 0xe puts it in slot 0. The button is
                    // fixed at 48 units square.
                    td1.a(onAbortClicked, o44.a(iq3.p(z82.B, kl0.m(48)), "contentTransmissionAbortButton"), false, null,
                            null, FileMessageSingletons.INSTANCE.abortButtonIcon(), inner,
                            flags >> 27 & 0xe | 0x30030, 28);
                    if (r60.O()) {
                        r60.Y();
                    }
                }

                public AbortButtonContent() {
                    super(3);
                }

                @Override
                public Object I(Object o1, Object o2, Object o3) {
                    a((p8) o1, (p60) o2, ((Number) o3).intValue());
                    return hh4.a;
                }
            }
            // Uses rowScope, not columnScope, so the abort button sits at the end of the row
            // beside the text column.
            o8.c(rowScope, inProgress, null, null, null, null,
                    (p51) r50.b(group, -1745814822, true, new AbortButtonContent()), group, 0x180006 | inProgressFlags,
                    30);
            group.M();
            group.N();
            group.M();
            group.M();
            if (r60.O()) {
                r60.Y();
            }
            // Keeps the default supplier, if one was applied, for the restart callback.
            actualProgress = progressValue;
        }
        gh3 scope = group.x();
        if (scope != null) {
            z82 restartModifier = actualModifier;
            boolean restartInProgress = inProgress;
            x41 restartProgress = actualProgress;
            boolean restartHasError = hasError;
            String restartErrorMessage = actualErrorMessage;
            final class FileMessageContentRestart extends hq1 implements n51 {
                public FileMessageContentRestart() {
                    super(2);
                }

                public final void a(p60 inner, int innerChanged) {
                    FileMessageContent(fileName, icon, fileSize, onFileClicked, restartModifier, restartInProgress,
                            restartProgress, restartHasError, restartErrorMessage, onAbortClicked, inner,
                            p53.a(changed | 1), defaults);
                }

                @Override
                public Object r0(Object o1, Object o2) {
                    a((p60) o1, ((Number) o2).intValue());
                    return hh4.a;
                }
            }
            scope.a(new FileMessageContentRestart());
        }
    }
}
