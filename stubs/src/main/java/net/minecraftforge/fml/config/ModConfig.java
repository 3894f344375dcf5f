// Stand-in for Forge's ModConfig: a mod's config of one type, kept in config/<modid>-<type>.toml under the working
// folder. The file is read when the config is registered and written with the defaults when it is missing.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER;

		public String extension() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	private final Path file;
	private final ForgeConfigSpec spec;

	public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
		this.spec = spec;
		// Every type, SERVER included, goes under config/, while Forge keeps SERVER configs in
		// each world's serverconfig folder.
		this.file = Paths.get("config", modId + "-" + type.extension() + ".toml");
	}

	public Path file() {
		return file;
	}

	public void load() {
		try {
			if (!Files.exists(file)) {
				Files.createDirectories(file.getParent());
				Files.writeString(file, defaults());
			}
			Map<String, Object> read = parse(Files.readAllLines(file));
			for (ForgeConfigSpec.ConfigValue<?> v : spec.getValues())
				v.load(read.get(String.join(".", v.getPath())));
		} catch (IOException e) {
			throw new IllegalStateException("Failed to load config " + file, e);
		}
	}

	/** key = value lines under [section.sub] headers; values: true/false, numbers, "strings". */
	private static Map<String, Object> parse(List<String> lines) {
		// Reads only plain key = value lines and [section] headers, not arrays, inline tables or
		// multi-line strings, unlike the NightConfig TOML parser Forge uses.
		Map<String, Object> out = new HashMap<>();
		String section = "";
		for (String raw : lines) {
			String line = raw.strip();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			if (line.startsWith("[")) {
				section = line.substring(1, line.lastIndexOf(']')).replace("\"", "") + ".";
				continue;
			}
			int eq = line.indexOf('=');
			if (eq < 0)
				continue;
			String key = section + line.substring(0, eq).strip(), value = line.substring(eq + 1).strip();
			Object v;
			if (value.startsWith("\""))
				v = value.substring(1, value.lastIndexOf('"'));
			else if (value.equals("true") || value.equals("false"))
				v = Boolean.parseBoolean(value);
			else if (value.matches("-?\\d+"))
				v = Long.parseLong(value);
			else
				try {
					v = Double.parseDouble(value);
				} catch (NumberFormatException e) {
					v = value;
				}
			out.put(key, v);
		}
		return out;
	}

	private String defaults() {
		StringBuilder sb = new StringBuilder();
		String section = null;
		for (ForgeConfigSpec.ConfigValue<?> v : spec.getValues()) {
			List<String> p = v.getPath();
			String s = String.join(".", p.subList(0, p.size() - 1).stream().map(x -> x.contains(" ") ? "\"" + x + "\"" : x).toList());
			if (!s.equals(section)) {
				sb.append('\n').append('[').append(s).append("]\n");
				section = s;
			}
			for (String c : v.comment())
				sb.append("\t#").append(c).append('\n');
			Object d = v.getDefault();
			sb.append('\t').append(p.get(p.size() - 1)).append(" = ").append(d instanceof String || d instanceof Enum<?> ? "\"" + d + "\"" : d).append('\n');
		}
		return sb.toString();
	}
}
