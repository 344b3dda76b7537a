/*
 * Places a draggable model in the AR scene from a screen point. The point is first turned into an
 * average depth over a grid around it, and that depth decides which ARCore hit results count; the
 * first accepted hit becomes a pose through the caller's PositionRules. dragToHit moves the node
 * to that pose while dragging, computeDropPose adds a ray-cast fallback when no hit is accepted,
 * and placeAtPose binds the node to the nearest existing anchor node or a newly created one. The
 * helper keeps no state of its own, and all scene access goes through the director and provider
 * passed in.
 */
package app.core;

import android.graphics.Point;

import com.google.ar.core.Anchor;
import com.google.ar.core.DepthPoint;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Trackable;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.FatalException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

/**
 * ArPlacementHelper is the main helper object that will create anchors and nodes, place the model
 */
public final class ArPlacementHelper {

    /**
     * Single shared instance, created in the static block; it has no fields, so sharing it across
     * callers carries no state between calls.
     */
    public static final ArPlacementHelper INSTANCE;

    /**
     * Caller-supplied policy: createPose turns an accepted hit into the pose to use, and
     * getDefaultDistance gives the ray length computeDropPose falls back to when no grid depth is
     * available (null means no fallback).
     */
    public interface PositionRules {
        Pose createPose(HitResult hitResult, ArCamera arCamera);
        Float getDefaultDistance();
    }

    /**
     * Only the pose's translation is used; its rotation has no effect on the distance.
     */
    public final float distanceTo(Pose pose, Vector3 target) {
        Vector3 position = new Vector3(pose.tx(), pose.ty(), pose.tz());
        return position.distance(target);
    }

    public final Anchor createAnchor(Pose pose, ArSceneDirector2 sceneDirectorARPilot) {
        Anchor anchorCreated;
        try {
            Logger.info("MarkerARPosition", "Creating a new anchor from pose:" + pose);
            anchorCreated = sceneDirectorARPilot.anchorFromPose(pose);
        } catch (FatalException e) {
            String str = e.getMessage();
            // Uses the exception itself in the log when it has no message, and the method returns
            // null so callers treat a failed anchor as "not anchored" instead of throwing.
            Logger.error("MarkerARPosition", "Failed creating anchor from pose: " + ((str != null) ? str : e));
            anchorCreated = null;
        }
        return anchorCreated;
    }

    // Samples an 11x11 grid of screen points around (x, y) and asks the scene for their average depth.
    public final Float getGridDepth(float x, float y, ArSceneDirector2 sceneDirectorARPilot) {
        List<Point> list = new ArrayList<Point>();
        int centerX = (int) x;
        int i2 = centerX - 5;
        int i3 = centerX + 5;
        // Both loops include their end values and break after adding the last one, so x = 100.7, y
        // = 40.2 gives columns 95 to 105 and rows 35 to 45, 121 points in all.
        if (i2 <= i3) {
            while (true) {
                int centerY = (int) y;
                int i4 = centerY - 5;
                int i5 = centerY + 5;
                if (i4 <= i5) {
                    while (true) {
                        list.add(new Point(i2, i4));
                        if (i4 == i5) break;
                        i4++;
                    }
                }
                if (i2 == i3) break;
                i2++;
            }
        }
        return sceneDirectorARPilot.averageDepth(list);
    }

    public final Pose hitTestPose(PositionRules positionRules, float x, float y, Frame frame, ArCamera arCamera, Float averageGridDepth) {
        Pose poseCreated;
        List<HitResult> hitResults = frame.hitTest(x, y);
        // ARCore returns hits ordered by distance from the camera, so this takes the closest hit
        // that passes isValidHit and ignores the rest; null means no hit was accepted.
        Iterator<HitResult> it = hitResults.iterator();
        while (true) {
            if (it.hasNext()) {
                HitResult hitResult = it.next();
                if (!isValidHit(hitResult, averageGridDepth)) continue;
                poseCreated = positionRules.createPose(hitResult, arCamera);
                break;
            } else {
                poseCreated = null;
                break;
            }
        }
        return poseCreated;
    }

    public final AnchorNode findNearestNode(Pose pose, ArSceneDirector2 sceneDirectorARPilot, AnchorNodesProvider anchorNodesProvider) {
        // Search radius is a quarter of the camera-to-pose distance, capped at 3: a pose 8 away
        // searches within 2.0, one 20 away within 3.0.
        float threshold = distanceTo(pose, sceneDirectorARPilot.getArCamera().getPosition()) * 0.25F;
        float min = Math.min(threshold, 3.0F);
        Pair nearestPair = new Pair<>(null, min);
        for (AnchorNode anchorNode : anchorNodesProvider.getAnchorNodes()) {
            float distanceTo = distanceTo(pose, anchorNode.getPosition());
            Pair nearestPair2 = nearestPair;
            // Strictly less than the current best, so a node exactly on the radius is excluded
            // and, on equal distances, the earlier node is kept; if no node is inside the radius,
            // the first component stays null.
            if (distanceTo < ((Number) nearestPair2.component2()).floatValue()) {
                nearestPair = new Pair<>(anchorNode, distanceTo);
            }
        }
        return (AnchorNode) nearestPair.getFirst();
    }

    public final AnchorNode findOrCreateAnchorNode(Pose pose, ArSceneDirector2 sceneDirectorARPilot, AnchorNodesProvider anchorNodesProvider) {
        AnchorNode anchorNode = findNearestNode(pose, sceneDirectorARPilot, anchorNodesProvider);

        // A new anchor is created only when no node lies close enough, which lets nearby
        // placements share one anchor; if anchor creation fails, null is returned.
        if (anchorNode == null) {
            Anchor anchor = createAnchor(pose, sceneDirectorARPilot);
            if (anchor != null) {
                AnchorNode anchorNode2 = new AnchorNode(anchor);
                SceneNode sceneNode = (SceneNode)anchorNode2;
                sceneNode.attachTo(sceneDirectorARPilot.getAnchorParent());
                anchorNode = anchorNode2;
            }
        }
        return anchorNode;
    }

    public final void dragToHit(PositionRules positionRules, Draggable draggable, float x, float y, Frame frame, ArSceneDirector2 sceneDirectorARPilot) {
        ArCamera arCamera = sceneDirectorARPilot.getArCamera();
        // Moves the node only when a hit is accepted, with no ray-cast fallback and no anchoring;
        // placement and anchoring are done separately through computeDropPose and placeAtPose.
        Pose pose = hitTestPose(positionRules, x, y, frame, arCamera, getGridDepth(x, y, sceneDirectorARPilot));

        if (pose != null) {
            Vector3 position = new Vector3(pose.tx(), pose.ty(), pose.tz());
            ModelNode sceneNode = draggable.getNode();
            sceneNode.setWorldPosition(position);
            Quaternion rotation = MarkerTransforms.INSTANCE.computeRotation((sceneNode), arCamera, true);
            sceneNode.setWorldRotation(rotation);
        }

    }

    public final Pose computeDropPose(PositionRules positionRules, float x, float y, Frame frame, ArSceneDirector2 sceneDirectorARPilot) {
        ArCamera arCamera = sceneDirectorARPilot.getArCamera();
        Float averageGridDepth = getGridDepth(x, y, sceneDirectorARPilot);
        Pose pose = hitTestPose(positionRules, x, y, frame, arCamera, averageGridDepth);
        if (pose == null) {
            // Fallback order is the grid depth, then the rules' default distance; if both are
            // null, the method returns null.
            Float userDistance = averageGridDepth;
            if (userDistance == null) {
                userDistance = positionRules.getDefaultDistance();
            }

            if (userDistance != null) {
                // Places the point that far along the camera ray through the screen point, with an
                // orientation derived from the camera's rotation.
                Vector3 position = arCamera.castRay(x, y).pointAt(userDistance);
                Quaternion rotation = Quaternion.Companion.fromRotation(arCamera.getRotation(), 0.0F);
                pose = new Pose(new float[]{position.getX(), position.getY(), position.getZ()}, new float[]{rotation.getX(), rotation.getY(), rotation.getZ(), rotation.getW()});
            }
        }
        return pose;
    }

    public final boolean placeAtPose(Pose pose, Draggable draggable, ArSceneDirector2 sceneDirectorARPilot, AnchorNodesProvider anchorNodesProvider) {
        ModelNode sceneNode = draggable.getNode();
        AnchorNode anchorNode = findOrCreateAnchorNode(pose, sceneDirectorARPilot, anchorNodesProvider);
        // The node is positioned and rotated even when no anchor node could be found or created;
        // the return value only tells the caller whether it got anchored.
        boolean anchored = anchorNode != null;
        if (anchorNode != null) {
            sceneNode.setAnchorNode(anchorNode);
        }
        Vector3 position = new Vector3(pose.tx(), pose.ty(), pose.tz());
        sceneNode.setWorldPosition(position);

        Quaternion rotation = MarkerTransforms.INSTANCE.computeRotation((sceneNode), sceneDirectorARPilot.getArCamera(), true);
        sceneNode.setWorldRotation(rotation);

        return anchored;
    }

    public final boolean isValidHit(HitResult hitResult, Float gridDepth) {
        Trackable trackable = hitResult.getTrackable();
        // Hits on anything not currently tracked are rejected before any type check.
        if (trackable.getTrackingState() != TrackingState.TRACKING) {
            return false;
        }

        // Feature points and depth points are accepted without comparing against the grid depth.
        if ((trackable instanceof com.google.ar.core.Point) || (trackable instanceof DepthPoint)) {
            return true;
        }

        if (trackable instanceof Plane) {
            boolean isInPolygon = ((Plane)trackable).isPoseInPolygon(hitResult.getHitPose());
            if (isInPolygon) {
                float distance;
                if (gridDepth != null) {
                    float receive = gridDepth.floatValue();
                    distance = Math.abs(hitResult.getDistance() - receive);
                } else {
                    distance = 0.0F;
                }
                // A plane hit must lie inside the plane's polygon and within 0.05 of the grid
                // depth: hit 1.20 with grid 1.23 differs by 0.03 and passes, while hit 1.30
                // differs by 0.07 and fails. With no grid depth the difference counts as 0, so any
                // in-polygon plane hit passes.
                return distance < 0.05;
            }
        }

        // Other trackable types, and plane hits outside the polygon, are rejected.
        return false;
    }

    static {
        INSTANCE = new ArPlacementHelper();
    }
}
