package unnamed;

public final class Point2D {
   public float x;
   public float y;

   public Point2D(float x, float y) {
      this.x = x;
      this.y = y;
   }

   // Angle swept around this point from the track's start point to its current point, wrapped into one turn.
   public float angleTo(PointerTrack other) {
      // Throws NullPointerException right away when other is null.
      other.getClass();
      float currentX = other.currentX();
      float originX = this.x;
      float currentY = other.currentY();
      float originY = this.y;
      float currentAngle = AngleMath.direction(currentX - originX, currentY - originY);
      float[] start = other.startPoint;
      float delta = currentAngle - AngleMath.direction(start[0] - originX, start[1] - originY);
      float fullTurn = AngleMath.FULL_TURN;
      float wrapped = AngleMath.wrap(delta, fullTurn);
      // Values within 1e-4 of a full turn snap to zero, so a sweep that barely wraps reads as no
      // rotation.
      if (wrapped > fullTurn - 1.0E-4F) {
         return 0.0F;
      }

      return wrapped;
   }

   public Point2D() {
   }
}
