package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MethodInvoker extends MethodCaller {

	public MethodInvoker(Method method, List list) {
		super(method, list);
	}

	@Override
	public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
		Log3.checkArguments(this, args);
		// The first argument is the receiver, the rest are passed to the method
		return method.invoke(args[0], Arrays.copyOf(args.length <= 1 ? new Object[0] : ArrayCopier.copyRange(1, args.length, args), args.length - 1));
	}

}
