package app.core;

public final class PilotLiteSessionToolbarKt {
    public static final void PilotLiteSessionToolbar(final ToolbarItemList<ToolbarItem> itemList, UiModifier modifier, UiComposer composer, final int changed, final int defaultFlags) {
        NullChecks.checkParameter(itemList, "itemList");
        UiComposer startRestartGroup = composer.startRestartGroup(602195594);
        UiModifier modifier2;
        if ((defaultFlags & 2) != 0) {
            modifier2 = UiModifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (CompositionTrace.isTraceInProgress()) {
            CompositionTrace.traceEventStart(602195594, changed, -1,
                    "com.example.pilotsessionlib.ui.PilotLiteSessionToolbarView (PilotLiteSessionToolbarView.kt:27)");
        }
        LayoutAlignment.Vertical verticalAlignment = LayoutAlignment.Companion.centerVertically();
        SpacingArrangement.HorizontalOrVertical horizontalArrangement = SpacingArrangement.INSTANCE.spacedBy(Dimension.dp(8));
        int rowChanged = changed >> 3 & 0xe | 0x1b0;
        startRestartGroup.startReplaceableGroup(693286680);
        int policyChanged = rowChanged >> 3;
        LayoutMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, startRestartGroup, policyChanged & 0x70 | policyChanged & 0xe);
        startRestartGroup.startReplaceableGroup(-1323940314);
        ScreenDensity density = startRestartGroup.consume(UiLocals.localDensity());
        UiLayoutDirection layoutDirection = startRestartGroup.consume(UiLocals.localLayoutDirection());
        UiViewConfiguration viewConfiguration = startRestartGroup.consume(UiLocals.localViewConfiguration());
        UiNode.Companion nodeCompanion = UiNode.Companion;
        NodeFactory<UiNode> nodeFactory = nodeCompanion.nodeFactory();
        TriFunction<SkippableNodeUpdater<UiNode>, UiComposer, Integer, UnitValue> rowContent = LayoutMaterializer.materializerOf(modifier2);
        int contentChanged = (rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        // Layout nodes can only be emitted into a UI applier
        if (!(startRestartGroup.getApplier() instanceof UiApplier)) {
            ComposeChecks.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(nodeFactory);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        UiComposer rowUpdater = NodeUpdater.create(startRestartGroup);
        NodeUpdater.set(rowUpdater, rowMeasurePolicy, nodeCompanion.setMeasurePolicy());
        NodeUpdater.set(rowUpdater, density, nodeCompanion.setDensity());
        NodeUpdater.set(rowUpdater, layoutDirection, nodeCompanion.setLayoutDirection());
        NodeUpdater.set(rowUpdater, viewConfiguration, nodeCompanion.setViewConfiguration());
        startRestartGroup.enableReusing();
        rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(startRestartGroup)), startRestartGroup, contentChanged >> 3 & 0x70);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        startRestartGroup.startReplaceableGroup(404947995);
        for (ToolbarItem item : (Iterable<ToolbarItem>) itemList) {
            if ((Boolean) item.getVisibleState().getValue()) {
                UiModifier.Companion modifierCompanion = UiModifier.Companion;
                float size = 56;
                UiModifier columnModifier = SizeModifiers.width(modifierCompanion, Dimension.dp(size));
                startRestartGroup.startReplaceableGroup(-483455358);
                LayoutMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(SpacingArrangement.INSTANCE.top(), LayoutAlignment.Companion.start(), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-1323940314);
                ScreenDensity itemDensity = startRestartGroup.consume(UiLocals.localDensity());
                UiLayoutDirection itemLayoutDirection = startRestartGroup.consume(UiLocals.localLayoutDirection());
                UiViewConfiguration itemViewConfiguration = startRestartGroup.consume(UiLocals.localViewConfiguration());
                UiNode.Companion itemNodeCompanion = UiNode.Companion;
                NodeFactory<UiNode> itemNodeFactory = itemNodeCompanion.nodeFactory();
                TriFunction<SkippableNodeUpdater<UiNode>, UiComposer, Integer, UnitValue> columnContent = LayoutMaterializer.materializerOf(columnModifier);
                if (!(startRestartGroup.getApplier() instanceof UiApplier)) {
                    ComposeChecks.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(itemNodeFactory);
                } else {
                    startRestartGroup.useNode();
                }
                startRestartGroup.disableReusing();
                UiComposer columnUpdater = NodeUpdater.create(startRestartGroup);
                NodeUpdater.set(columnUpdater, columnMeasurePolicy, itemNodeCompanion.setMeasurePolicy());
                NodeUpdater.set(columnUpdater, itemDensity, itemNodeCompanion.setDensity());
                NodeUpdater.set(columnUpdater, itemLayoutDirection, itemNodeCompanion.setLayoutDirection());
                NodeUpdater.set(columnUpdater, itemViewConfiguration, itemNodeCompanion.setViewConfiguration());
                startRestartGroup.enableReusing();
                columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(startRestartGroup)), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(2058660585);
                ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                startRestartGroup.startReplaceableGroup(-1809950080);
                boolean hasLabel = item.hasLabel();
                String label = null;
                if (hasLabel) {
                    String text = StringResources.stringResource(((Number) item.getLabelResState().getValue()).intValue(), startRestartGroup, 0);
                    TextContent.text(text, null, UiColor.Companion.white(), 0L, null, null, null, 0L, null, TextAlignment.box(TextAlignment.Companion.center()), 0L, 0, false, 0, 0,
                            null, null, startRestartGroup, 384, 0, 130554);
                    LabelTransformer transformer = item.getLabelTransformer();
                    if (transformer != null) {
                        label = transformer.transform(text);
                    }
                }
                startRestartGroup.endReplaceableGroup();
                ToolbarItemViewKt.ToolbarItemView(item, label, SizeModifiers.size(modifierCompanion, Dimension.dp(size)), startRestartGroup, 392, 0);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
            }
        }
        final UiModifier modifier3 = modifier2;
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (CompositionTrace.isTraceInProgress()) {
            CompositionTrace.traceEventEnd();
        }
        RestartScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends LambdaBase implements TwoArgFunction {
                public RestartLambda() {
                    super(2);
                }

                public final void restart(UiComposer restartComposer, int force) {
                    PilotLiteSessionToolbarKt.PilotLiteSessionToolbar(itemList, modifier3, restartComposer, ChangedFlags.update(changed | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    restart((UiComposer) arg1, ((Number) arg2).intValue());
                    return UnitValue.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
