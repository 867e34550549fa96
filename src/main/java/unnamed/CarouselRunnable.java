package unnamed;

/**
 * Posted after the carousel's item count changed: selects the wanted position (clamped into the
 * list), centres it and restyles the children. An empty list is left alone.
 */
final class CarouselRunnable implements Runnable {
    private final int count;
    private final int position;
    private final CarouselScaleController controller;

    CarouselRunnable(int count, int position, CarouselScaleController controller) {
        this.count = count;
        this.position = position;
        this.controller = controller;
    }

    @Override
    public void run() {
        if (count <= 0) {
            return;
        }
        int target = Math.max(0, Math.min(position, count - 1));
        controller.setSelectedPosition(target);
        controller.scrollToPosition(target, true);
        controller.updateItemTransforms();
    }
}
