package unnamed;

import java.util.Objects;

/**
 * Renders a {@link NonBreakingSpace} node as the character U+00A0.
 */
public class NonBreakingSpaceRenderer
        implements NodeRenderVisitor.NodeRenderer
{

    /**
     * @param visitor
     *          is the {@link NodeRenderVisitor} instance to be used for rendering
     * @param node
     *          is the {@link NonBreakingSpace} node to be rendered
     */
    @Override
    public void render(NodeRenderVisitor visitor, MarkupNode node)
    {
        // The node must be a NonBreakingSpace and the visitor a RenderContext, or these casts
        // throw.
        NonBreakingSpace nonBreakingSpace = (NonBreakingSpace) node;

        RenderContext context = (RenderContext) visitor;
        // Fails fast when the context config is missing or is not a RenderConfig.
        Objects.requireNonNull((RenderConfig) context.config);
        context.beforeNode();
        // The start offset is taken before appending, so the spans begin at the inserted
        // character.
        int index = context.length();
        context.builder.text.append('\u00a0');
        context.setSpans(nonBreakingSpace, index);
        context.afterNode(nonBreakingSpace);
    }
}
