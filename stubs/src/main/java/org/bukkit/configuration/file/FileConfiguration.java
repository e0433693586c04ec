// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Flat keys and values, kept in a YAML file in block style. */
public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();
    private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public Options options() {
        return new Options();
    }

    /**
     * Keys are taken whole; Bukkit splits a path at dots into sections.
     */
    public void set(String path, Object value) {
        values.put(path, value);
    }

    /** The value's text whatever its type, else the default's, else null. */
    public String getString(String path) {
        Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
        return value == null ? null : value.toString();
    }

    public void load(File file) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            Map<String, Object> loaded = new Yaml().load(in);
            values.clear();
            if (loaded != null) {
                values.putAll(loaded);
            }
        }
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // No parent folders are made, unlike Bukkit's save, which creates them.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Yaml(options).dump(values, out);
        }
    }

    public class Options {
        /** With true, every default that has no value yet becomes a value, so that it is saved. */
        public Options copyDefaults(boolean value) {
            if (value) {
                for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                    if (!values.containsKey(entry.getKey())) {
                        values.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            return this;
        }
    }
}
