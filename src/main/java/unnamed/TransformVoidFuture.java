/*
 * Adapts a PendingFuture of a FutureSource: apply waits for the source and returns its future or
 * void future by mode, and attachCompleter forwards source completion to a completer.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class TransformVoidFuture implements FutureResolver, ThrowingFunction {
	public final PendingFuture sourceFuture;

	@Override
	public final PendingFuture apply(Object obj) throws InterruptedException, ExecutionException {
		switch (this.mode) {
			case 1:
				// get blocks until the source future completes; mode 1 picks getFuture, and any
				// other value picks getVoidFuture.
				return ((FutureSource)sourceFuture.get()).getFuture();

			default:
				return ((FutureSource)sourceFuture.get()).getVoidFuture();
		}
	}

	public final int mode;

	public TransformVoidFuture(PendingFuture sourceFuture, int number) {
		this.mode = number;

		this.sourceFuture = sourceFuture;
	}

	@Override
	public final Object attachCompleter(androidx.concurrent.futures.b completer) {
		PendingFuture source;
		CompleterListener anon = new CompleterListener(completer, 1);
		source = this.sourceFuture;
		source.addListener(anon, CommonUtils2.getFirstSharedInstance());
		return "transformVoidFuture [" + source + "]";
	}


}
