package ichi;

import java.awt.EventQueue;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

/**
 * Runs each test, its set-up and its tear-down on the AWT event thread, where the programs' own
 * handlers run, so no step races the events that the shown windows post. Every test class gets it
 * through META-INF/services, with the lookup turned on in junit-platform.properties.
 */
public class OnEventThread implements InvocationInterceptor {
	static {
		// MouseEvent's class initialiser waits for the AWT lock, which the toolkit thread holds while
		// it makes a mouse event of its own; done here, before any window is shown, it can't deadlock.
		MouseEvent.getMouseModifiersText(0);
	}

	/** Lets the event thread deliver the events posted so far, as it does once a handler returns. */
	public static void deliverPostedEvents() {
		SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
		EventQueue.invokeLater(loop::exit);
		loop.enter();
	}

	@SuppressWarnings("unchecked")
	static <T> T onEventThread(Invocation<T> invocation) throws Throwable {
		Object[] outcome = new Object[2];
		EventQueue.invokeAndWait(() -> {
			try {
				outcome[0] = invocation.proceed();
			} catch (Throwable t) {
				outcome[1] = t;
			}
		});
		if (outcome[1] != null)
			throw (Throwable) outcome[1];
		return (T) outcome[0];
	}

	@Override
	public <T> T interceptTestClassConstructor(Invocation<T> invocation,
			ReflectiveInvocationContext<Constructor<T>> invocationContext, ExtensionContext extensionContext) throws Throwable {
		return onEventThread(invocation);
	}

	@Override
	public void interceptBeforeEachMethod(Invocation<Void> invocation,
			ReflectiveInvocationContext<Method> invocationContext, ExtensionContext extensionContext) throws Throwable {
		onEventThread(invocation);
	}

	@Override
	public void interceptTestMethod(Invocation<Void> invocation,
			ReflectiveInvocationContext<Method> invocationContext, ExtensionContext extensionContext) throws Throwable {
		onEventThread(invocation);
	}

	@Override
	public void interceptAfterEachMethod(Invocation<Void> invocation,
			ReflectiveInvocationContext<Method> invocationContext, ExtensionContext extensionContext) throws Throwable {
		onEventThread(invocation);
	}
}
