package app.core;

import java.util.List;

/**
 * The anchor nodes new markers may share.
 */
public interface AnchorNodesProvider
{
    List<AnchorNode> getAnchorNodes();
}
