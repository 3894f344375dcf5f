// Stand-in for Forge's LazyOptional: a lazily resolved value that can be invalidated.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final Supplier<T> supplier;
	private T value;
	private boolean valid = true;

	private LazyOptional(Supplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		return supplier == null ? empty() : new LazyOptional<>(supplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	private T get() {
		if (!isPresent())
			return null;
		if (value == null)
			value = supplier.get();
		return value;
	}

	public boolean isPresent() {
		return supplier != null && valid;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		T v = get();
		if (v != null)
			consumer.accept(v);
	}

	public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
		return Optional.ofNullable(get()).map(mapper);
	}

	public T orElse(T other) {
		T v = get();
		return v != null ? v : other;
	}

	public Optional<T> resolve() {
		return Optional.ofNullable(get());
	}

	/**
	 * Only marks this invalid; Forge also runs the listeners added with addListener, which this
	 * stub lacks.
	 */
	public void invalidate() {
		if (this != EMPTY)
			valid = false;
	}

	public <X extends Throwable> T orElseThrow(Supplier<? extends X> exception) throws X {
		T value = orElse(null);
		if (value == null)
			throw exception.get();
		return value;
	}
}
