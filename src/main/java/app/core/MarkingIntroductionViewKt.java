package app.core;

import app.core.as3;
import app.core.az1;
import app.core.c70;
import app.core.fr1;
import app.core.fu3;
import app.core.g20;
import app.core.g3;
import app.core.g74;
import app.core.g8;
import app.core.gh3;
import app.core.gl;
import app.core.gu3;
import app.core.h42;
import app.core.hh4;
import app.core.hl;
import app.core.hq1;
import app.core.hz1;
import app.core.i30;
import app.core.i52;
import app.core.ih0;
import app.core.iq3;
import app.core.iq4;
import app.core.j60;
import app.core.jk2;
import app.core.k30;
import app.core.kc;
import app.core.kl0;
import app.core.m60;
import app.core.mm4;
import app.core.n51;
import app.core.nh;
import app.core.nw1;
import app.core.p51;
import app.core.p53;
import app.core.p60;
import app.core.r50;
import app.core.r60;
import app.core.rw3;
import app.core.s20;
import app.core.s44;
import app.core.s63;
import app.core.tq3;
import app.core.uz1;
import app.core.vq1;
import app.core.wc;
import app.core.wz1;
import app.core.x41;
import app.core.xh4;
import app.core.z41;
import app.core.z82;
import app.core.zl1;
import app.core.zy1;

public final class MarkingIntroductionViewKt {
    public static final boolean readFlag(fu3<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public static final int readCount(fu3<Integer> state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final boolean readBoolean(fu3<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public static final int readInt(fu3<Integer> state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final hz1 readComposition(uz1 result) {
        return result.getValue();
    }

    public static final float readFloat(az1 animationState) {
        return ((Number) animationState.getValue()).floatValue();
    }

    public static final void MarkingIntroduction(MarkingIntroductionViewModel viewModel, z82 modifier, z41<? super IntroStep, hh4> markingIntroductionFinished, p60 composer, int changed, int defaults) {
        zl1.f(viewModel, "viewModel");
        zl1.f(markingIntroductionFinished, "markingIntroductionFinished");
        p60 restartComposer = composer.q(398792809);
        if ((defaults & 2) != 0) {
            modifier = z82.B;
        }
        if (r60.O()) {
            r60.Z(398792809, changed, -1, "com.example.pilotpresenterlib.fragment.MarkingIntroduction (MarkingIntroductionView.kt:39)");
        }
        int columnChanged = changed >> 3 & 0xe;
        restartComposer.e(-483455358);
        wc.l verticalArrangement = wc.a.f();
        g3.b horizontalAlignment = g3.a_4.k();
        int policyChanged = columnChanged >> 3;
        i52 measurePolicy = i30.a(verticalArrangement, horizontalAlignment, restartComposer, policyChanged & 0x70 | policyChanged & 0xe);
        restartComposer.e(-1323940314);
        ih0 density = restartComposer.F(c70.e());
        vq1 layoutDirection = restartComposer.F(c70.j());
        mm4 viewConfiguration = restartComposer.F(c70.n());
        m60.a nodeCompanion = m60.w;
        x41<m60> factory = nodeCompanion.a();
        p51<tq3<m60>, p60, Integer, hh4> materializer = fr1.a(modifier);
        int layoutChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(restartComposer.v() instanceof kc)) {
            j60.c();
        }
        restartComposer.s();
        if (restartComposer.m()) {
            restartComposer.C(factory);
        } else {
            restartComposer.G();
        }
        restartComposer.u();
        p60 updater = xh4.a(restartComposer);
        xh4.b(updater, measurePolicy, nodeCompanion.d());
        xh4.b(updater, density, nodeCompanion.b());
        xh4.b(updater, layoutDirection, nodeCompanion.c());
        xh4.b(updater, viewConfiguration, nodeCompanion.f());
        restartComposer.h();
        materializer.I(tq3.a(tq3.b(restartComposer)), restartComposer, layoutChanged >> 3 & 0x70);
        restartComposer.e(2058660585);
        k30 columnScope = k30.a;
        TopText(viewModel, ColorIds.TOP_TEXT_BACKGROUND, null, restartComposer, 8, 4);
        MarkingIntroAnimation(viewModel, null, restartComposer, 8, 2);
        restartComposer.M();
        restartComposer.N();
        restartComposer.M();
        restartComposer.M();
        Event event = (Event) nw1.b(viewModel.getCurrentStep(), restartComposer, 8).getValue();
        if (event != null) {
            IntroStep step = (IntroStep) event.getContent();
            if (step != null) {
                markingIntroductionFinished.M(step);
            }
        }
        if (r60.O()) {
            r60.Y();
        }
        gh3 scope = restartComposer.x();
        if (scope != null) {
            z82 restartModifier = modifier;
            // Re-invokes the composable when its scope is recomposed
            final class MarkingIntroductionRestart extends hq1 implements n51 {
                public MarkingIntroductionRestart() {
                    super(2);
                }

                public final void invoke(p60 innerComposer, int force) {
                    MarkingIntroductionViewKt.MarkingIntroduction(viewModel, restartModifier, markingIntroductionFinished, innerComposer, p53.a(changed | 1), defaults);
                }

                @Override
                public Object r0(Object innerComposer, Object force) {
                    invoke((p60) innerComposer, ((Number) force).intValue());
                    return hh4.a;
                }
            }
            scope.a(new MarkingIntroductionRestart());
        }
    }

    public static final void TopText(MarkingIntroductionViewModel viewModel, int color, z82 modifier, p60 composer, int changed, int defaults) {
        zl1.f(viewModel, "viewModel");
        p60 restartComposer = composer.q(145178982);
        z82 textModifier;
        if ((defaults & 4) != 0) {
            textModifier = z82.B;
        } else {
            textModifier = modifier;
        }
        if (r60.O()) {
            r60.Z(145178982, changed, -1, "com.example.pilotpresenterlib.fragment.TopText (MarkingIntroductionView.kt:69)");
        }
        restartComposer.e(1157296644);
        boolean visibleKeyChanged = restartComposer.Q(viewModel);
        Object visibleFlow = restartComposer.f();
        if (visibleKeyChanged || visibleFlow == p60.a_4.a()) {
            visibleFlow = viewModel.getOverlayVisibleState();
            restartComposer.I(visibleFlow);
        }
        restartComposer.M();
        fu3 visibleState = as3.b((gu3) visibleFlow, null, restartComposer, 8, 1);
        restartComposer.e(1157296644);
        boolean textKeyChanged = restartComposer.Q(viewModel);
        Object textResFlow = restartComposer.f();
        if (textKeyChanged || textResFlow == p60.a_4.a()) {
            textResFlow = viewModel.getTextResIdState();
            restartComposer.I(textResFlow);
        }
        restartComposer.M();
        fu3 textResState = as3.b((gu3) textResFlow, null, restartComposer, 8, 1);
        if (readBoolean(visibleState)) {
            final class TopTextContent extends hq1 implements n51 {
                public final void invoke(p60 innerComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && innerComposer.t()) {
                        innerComposer.A();
                    } else {
                        if (r60.O()) {
                            r60.Z(-1285011736, contentChanged, -1, "com.example.pilotpresenterlib.fragment.TopText.<anonymous> (MarkingIntroductionView.kt:81)");
                        }
                        g74.b(rw3.a(MarkingIntroductionViewKt.access$readInt(textResState), innerComposer, 0), jk2.k(z82.B, kl0.m(86), 0.0F, 2, null), g20.b.g(), 0L, null, null,
                                null, 0L, null, s44.g(s44.b.a()), 0L, 0, false, 0, 0, null, h42.a.c(innerComposer, h42.b).m(), innerComposer,
                                432, 0, 65016);
                        if (r60.O()) {
                            r60.Y();
                        }
                    }
                }

                public TopTextContent() {
                    super(2);
                }

                @Override
                public Object r0(Object innerComposer, Object contentChanged) {
                    invoke((p60) innerComposer, ((Number) contentChanged).intValue());
                    return hh4.a;
                }
            }
            Center(jk2.k(iq4.a(nh.b(iq3.x(iq3.l(textModifier, 0.0F, 1, null), null, false, 3, null), s20.a(color, restartComposer, changed >> 3 & 0xe), null,
                    2, null)), 0.0F, kl0.m(20), 1, null), (n51) r50.b(restartComposer, -1285011736, true, new TopTextContent()), restartComposer, 48, 0);
        }
        if (r60.O()) {
            r60.Y();
        }
        gh3 updateScope = restartComposer.x();
        if (updateScope != null) {
            z82 restartModifier = textModifier;
            // Re-invokes the composable when its scope is recomposed
            final class TopTextRestart extends hq1 implements n51 {
                public TopTextRestart() {
                    super(2);
                }

                public final void invoke(p60 innerComposer, int force) {
                    MarkingIntroductionViewKt.TopText(viewModel, color, restartModifier, innerComposer, p53.a(changed | 1), defaults);
                }

                @Override
                public Object r0(Object innerComposer, Object force) {
                    invoke((p60) innerComposer, ((Number) force).intValue());
                    return hh4.a;
                }
            }
            updateScope.a(new TopTextRestart());
        }
    }

    public static final void MarkingIntroAnimation(MarkingIntroductionViewModel viewModel, z82 modifier, p60 composer, int changed, int defaults) {
        zl1.f(viewModel, "viewModel");
        p60 restartComposer = composer.q(-1032759688);
        z82 animationModifier;
        if ((defaults & 2) != 0) {
            animationModifier = z82.B;
        } else {
            animationModifier = modifier;
        }
        if (r60.O()) {
            r60.Z(-1032759688, changed, -1, "com.example.pilotpresenterlib.fragment.MarkingIntroAnimation (MarkingIntroductionView.kt:96)");
        }
        restartComposer.e(1157296644);
        boolean lottieKeyChanged = restartComposer.Q(viewModel);
        Object lottieResFlow = restartComposer.f();
        if (lottieKeyChanged || lottieResFlow == p60.a_4.a()) {
            lottieResFlow = viewModel.getLottieResIdState();
            restartComposer.I(lottieResFlow);
        }
        restartComposer.M();
        fu3 lottieResState = as3.b((gu3) lottieResFlow, null, restartComposer, 8, 1);
        restartComposer.e(1157296644);
        boolean visibleKeyChanged = restartComposer.Q(viewModel);
        Object visibleFlow = restartComposer.f();
        if (visibleKeyChanged || visibleFlow == p60.a_4.a()) {
            visibleFlow = viewModel.getAnimationVisible();
            restartComposer.I(visibleFlow);
        }
        restartComposer.M();
        if (readFlag(as3.b((gu3) visibleFlow, null, restartComposer, 8, 1))) {
            uz1 compositionResult = s63.r(wz1.e.a(wz1.e.b(readCount(lottieResState))), null, null, null, null, null, restartComposer, 0, 62);
            az1 animationState = g8.c(readComposition(compositionResult), false, false, false, null, 0.0F, Integer.MAX_VALUE, null, false, false, restartComposer, 1573256, 954);
            final class AnimationContent extends hq1 implements n51 {
                public final void invoke(p60 innerComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && innerComposer.t()) {
                        innerComposer.A();
                    } else {
                        if (r60.O()) {
                            r60.Z(-1013784198, contentChanged, -1, "com.example.pilotpresenterlib.fragment.MarkingIntroAnimation.<anonymous> (MarkingIntroductionView.kt:107)");
                        }
                        hz1 composition = MarkingIntroductionViewKt.access$readComposition(compositionResult);
                        az1 progressState = animationState;
                        innerComposer.e(1157296644);
                        boolean progressKeyChanged = innerComposer.Q(progressState);
                        Object progressProvider = innerComposer.f();
                        if (progressKeyChanged || progressProvider == p60.a_4.a()) {
                            progressProvider = new AnimationProgressLambda(progressState);
                            innerComposer.I(progressProvider);
                        }
                        innerComposer.M();
                        zy1.a(composition, (x41) progressProvider, null, false, false, false, null, false, null, null, null, false, null, innerComposer,
                                8, 0, 8188);
                        if (r60.O()) {
                            r60.Y();
                        }
                    }
                }

                public AnimationContent() {
                    super(2);
                }

                @Override
                public Object r0(Object innerComposer, Object contentChanged) {
                    invoke((p60) innerComposer, ((Number) contentChanged).intValue());
                    return hh4.a;
                }
            }
            Center(iq3.j(animationModifier, 0.0F, 1, null), (n51) r50.b(restartComposer, -1013784198, true, new AnimationContent()), restartComposer, 48, 0);
        }
        if (r60.O()) {
            r60.Y();
        }
        gh3 updateScope = restartComposer.x();
        if (updateScope != null) {
            z82 restartModifier = animationModifier;
            // Re-invokes the composable when its scope is recomposed
            final class MarkingIntroAnimationRestart extends hq1 implements n51 {
                public MarkingIntroAnimationRestart() {
                    super(2);
                }

                public final void invoke(p60 innerComposer, int force) {
                    MarkingIntroductionViewKt.MarkingIntroAnimation(viewModel, restartModifier, innerComposer, p53.a(changed | 1), defaults);
                }

                @Override
                public Object r0(Object innerComposer, Object force) {
                    invoke((p60) innerComposer, ((Number) force).intValue());
                    return hh4.a;
                }
            }
            updateScope.a(new MarkingIntroAnimationRestart());
        }
    }

    public static final void Center(z82 modifier, n51<? super p60, ? super Integer, hh4> content, p60 composer, int changed, int defaults) {
        zl1.f(content, "content");
        p60 restartComposer = composer.q(-1363347819);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.Q(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.l(content) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && restartComposer.t()) {
            restartComposer.A();
        } else {
            if (modifierDefault != 0) {
                modifier = z82.B;
            }
            if (r60.O()) {
                r60.Z(-1363347819, dirty, -1, "com.example.pilotpresenterlib.fragment.Center (MarkingIntroductionView.kt:55)");
            }
            g3 alignment = g3.a_4.e();
            int boxChanged = dirty & 0xe | 0x30;
            restartComposer.e(733328855);
            int policyChanged = boxChanged >> 3;
            i52 measurePolicy = gl.h(alignment, false, restartComposer, policyChanged & 0x70 | policyChanged & 0xe);
            restartComposer.e(-1323940314);
            ih0 density = restartComposer.F(c70.e());
            vq1 layoutDirection = restartComposer.F(c70.j());
            mm4 viewConfiguration = restartComposer.F(c70.n());
            m60.a nodeCompanion = m60.w;
            x41<m60> factory = nodeCompanion.a();
            p51<tq3<m60>, p60, Integer, hh4> materializer = fr1.a(modifier);
            int layoutChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.v() instanceof kc)) {
                j60.c();
            }
            restartComposer.s();
            if (restartComposer.m()) {
                restartComposer.C(factory);
            } else {
                restartComposer.G();
            }
            restartComposer.u();
            p60 updater = xh4.a(restartComposer);
            xh4.b(updater, measurePolicy, nodeCompanion.d());
            xh4.b(updater, density, nodeCompanion.b());
            xh4.b(updater, layoutDirection, nodeCompanion.c());
            xh4.b(updater, viewConfiguration, nodeCompanion.f());
            restartComposer.h();
            materializer.I(tq3.a(tq3.b(restartComposer)), restartComposer, layoutChanged >> 3 & 0x70);
            restartComposer.e(2058660585);
            hl boxScope = hl.a;
            content.r0(restartComposer, dirty >> 3 & 0xe);
            restartComposer.M();
            restartComposer.N();
            restartComposer.M();
            restartComposer.M();
            if (r60.O()) {
                r60.Y();
            }
        }
        gh3 updateScope = restartComposer.x();
        if (updateScope != null) {
            z82 restartModifier = modifier;
            // Re-invokes the composable when its scope is recomposed
            final class CenterRestart extends hq1 implements n51 {
                public CenterRestart() {
                    super(2);
                }

                public final void invoke(p60 innerComposer, int force) {
                    MarkingIntroductionViewKt.Center(restartModifier, content, innerComposer, p53.a(changed | 1), defaults);
                }

                @Override
                public Object r0(Object innerComposer, Object force) {
                    invoke((p60) innerComposer, ((Number) force).intValue());
                    return hh4.a;
                }
            }
            updateScope.a(new CenterRestart());
        }
    }

    public static final hz1 access$readComposition(uz1 result) {
        return readComposition(result);
    }

    public static final float access$readFloat(az1 animationState) {
        return readFloat(animationState);
    }

    public static final int access$readInt(fu3 state) {
        return readInt(state);
    }
}
