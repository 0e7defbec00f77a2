package geometry;

import java.io.FileWriter;

/**
 * Point-to-segment distance helper.
 */
public class SegmentMath {

    public FileWriter writer;
    public Character marker;

    /**
     * Compute the distance from a point to a line segment.
     *
     * @param x1 x1 coordinate of the line segment
     * @param y1 y1 coordinate of the line segment
     * @param x2 x2 coordinate of the line segment
     * @param y2 y2 coordinate of the line segment
     * @param x coordinate of point
     * @param y coordinate of point
     * @return distance
     */
    public static double distanceToSegment(float x1, float y1, float x2, float y2, float x, float y) {
        float dx = x2 - x1, dy = y2 - y1;
        float u = (x - x1) * dx + (y - y1) * dy;
        // u is the point's projection as a fraction of the segment, where 0 is (x1, y1) and 1 is
        // (x2, y2). If the segment has zero length, u is taken as 0, so the distance is to
        // (x1, y1).
        float lenSq = dx * dx + dy * dy;
        u = lenSq == 0 ? 0 : u / lenSq;

        // Clamping keeps the nearest point on the segment. For (0,0)-(10,0) and point (15,5), u is
        // 1.5, which is clamped to 1, so the nearest point is (10,0) and the distance is about
        // 7.07.
        if (u > 1) {
            u = 1;
        } else if (u < 0) {
            u = 0;
        }

        float vx = x1 + u * dx, vy = y1 + u * dy;

        dx = vx - x;
        dy = vy - y;

        return Math.sqrt(dx * dx + dy * dy);
    }

}
