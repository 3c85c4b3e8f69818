/*
 * Groups unrelated static helpers. They cover a coroutine scope cached in a view model's tag map,
 * an animator set padded to its longest child, argument checks, identity strings, blocking waits
 * on Play services tasks, escalation of errors in strict mode, a single-thread executor and a three-state
 * boolean byte codec.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MiscUtils {
	/**
	 * The scope is created once and stored under the job key; later calls return the stored one.
	 * The tag map of the view model is reachable only from androidx.lifecycle, so the lookup and
	 * the store are left to ViewModelKt, which keeps the scope under the same key.
	 */
	public static final CoroutineScope getViewModelScope(ViewModel viewmodel) {
		Intrinsics.checkNotNullParameter(viewmodel, "$this$viewModelScope");
		return ViewModelKt.getViewModelScope(viewmodel);
	}

	/**
	 * The animators list must be mutable, because a filler is inserted at index 0. Example:
	 * children of 300 ms with a 100 ms delay and 200 ms with a 250 ms delay give max(400, 450) =
	 * 450, so the filler lasts 450 ms. The caller's list is changed in place.
	 */
	public static void playTogetherWithDelay(AnimatorSet animatorSet, List<Animator> animators) {
		Iterator<Animator> iterator = animators.iterator();
		long maxDuration = 0L;
		long duration;
		Animator it;
		while(iterator.hasNext()) {
			it = iterator.next();
			duration = it.getDuration();
			long startDelay = it.getStartDelay();
			maxDuration = Math.max(maxDuration, duration +
					startDelay);
		}
		// Empty animator that stretches the set to the longest child
		ValueAnimator filler = ValueAnimator.ofInt(0, 0);
		filler.setDuration(maxDuration);
		animators.add(0, filler);
		animatorSet.playTogether(animators);
	}

	public static void checkArgument(boolean expression) {
		if(!expression) {
			throw new IllegalArgumentException();
		}
	}

	public static void appendIdentity(Object obj, StringBuilder b) {
		if(obj == null) {
			b.append("null");
		} else {
			String shortName = obj.getClass().getSimpleName();
			// Anonymous classes have an empty simple name, so the last segment of the full name is
			// used instead. For example, com.x.Outer$1 becomes Outer$1.
			if(shortName.length() <= 0) {
				shortName = obj.getClass().getName();
				int length = shortName.lastIndexOf('.');
				if(length > 0) {
					shortName = shortName.substring(length + 1);
				}
			}

			b.append(shortName);
			b.append('{');
			b.append(Integer.toHexString(System.identityHashCode(obj)));
		}
	}

	/**
	 * When isSuccessful() reports success, returns getResult() cast to the caller's type. Otherwise
	 * the task's exception is wrapped in an ExecutionException.
	 */
	public static <ResultT> ResultT getResult(Task task) throws ExecutionException {
		if(task.isSuccessful())
			return (ResultT) task.getResult();
		Exception exception;
		exception = task.getException();
		throw new ExecutionException(exception);
	}

	/**
	 * Blocks the calling thread until the task completes, then delegates to getResult. If the task
	 * is already complete, no listener is registered. Otherwise Tasks.await registers its success
	 * and failure listeners and waits on their latch.
	 */
	public static <ResultT> ResultT await(Task task) throws ExecutionException, InterruptedException {
		if(task == null) {
			throw new NullPointerException("Task must not be null");
		}

		boolean completed;
		completed = task.isComplete();

		if(completed) {
			return getResult(task);
		}
		return (ResultT) Tasks.await(task);
	}

	/**
	 * When true, logThrowable and logError throw a RuntimeException instead of returning. It is volatile, so a
	 * change made on one thread is seen by the others.
	 */
	public static volatile boolean strictMode = false;

	public static void logThrowable(Throwable t) {
		// Outside strict mode the throwable is dropped with no output.
		if(MiscUtils.strictMode) {
			throw new RuntimeException(String.format("%s", t));
		}
	}

	public static void logError(String t, Throwable th) {
		if(MiscUtils.strictMode) {
			throw new RuntimeException(String.format("%s - %s", t, th));
		}
	}


	public static Executor createSerialExecutor(String eventName) {
		// Core size 0, maximum size 1 and an unbounded queue mean at most one thread runs the
		// tasks, in submission order. That thread ends after 30 seconds idle. NamedThreadFactory, given the name,
		// supplies new threads.
		return new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(eventName));
	}

	/**
	 * Encodes null as -1, false as 0 and true as 1. byteToBoolean reverses this exactly.
	 */
	public static byte booleanToByte(Boolean delbob) {
		byte result;
		if(delbob != null) {
			if(delbob != false) {
				result = 1;
			} else {
				result = 0;
			}
		} else {
			result = -1;
		}

		return result;
	}


	/**
	 * Any byte other than 0 or 1, including the -1 written for null, decodes to null.
	 */
	public static Boolean byteToBoolean(byte value) {
		switch(value) {
			case 0:
				return false;
			case 1:
				return true;
			default:
				return null;
		}
	}
}
