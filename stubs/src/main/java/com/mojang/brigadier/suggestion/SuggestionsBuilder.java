// Stand-in for Brigadier's SuggestionsBuilder: collects suggested texts.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
	private final List<String> result = new ArrayList<>();

	/**
	 * Unlike Brigadier, this keeps a text equal to the typed remainder.
	 */
	public SuggestionsBuilder suggest(String text) {
		result.add(text);
		return this;
	}

	public CompletableFuture<Suggestions> buildFuture() {
		return CompletableFuture.completedFuture(new Suggestions(List.copyOf(result)));
	}
}
