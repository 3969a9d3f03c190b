/*
 * End-to-end tests: each writes YAML into plugins/UnrealKeyBoard, starts the server with
 * Bukkit.start, runs console lines and compares all printed output from GUIs, commands, skills,
 * logs and reloads.
 */
package com.dalneto.unrealkeyboard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class UnrealKeyBoardTest {

    static void write(String file, String text) throws Exception {
        Files.writeString(Files.createDirectories(Path.of("plugins/UnrealKeyBoard")).resolve(file), text);
    }

    static String console(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        for(String line : lines){
            Bukkit.console(line);
        }
        System.setOut(out);
        // Newlines become |, so each printed line ends in | in the expected strings.
        return buffer.toString("UTF-8").replace('\n', '|');
    }

    @Test
    void keyOpensGUIRunsCommandsAndCastsSkillAtTargetInRange() throws Exception {
        // F binds a GUI, a skill and seven commands, six prefixed with how they run and x bare; G
        // binds only a skill.
        write("config.yml", "F: {GUI: g, MythicSkill: [s], Commands: ['[console]:&a%player%', '[op]:o', '[player]:p', '[tell]:t', "
                + "'[bc]:[a]: %player_name%', '[chat]:c', 'x']}\nG: {MythicSkill: [s]}");
        Bukkit.start();
        // Range 16 reaches T but 17 does not, so A casts at [T] and B casts at []; the bare x
        // prints two error lines.
        assertEquals("A opens GUI g|CONSOLE /§aA (op)|A /o (op)|A /p|to A: t|[Broadcast] [a]: A|<A> c|[UnrealKeyBoard] 指令格式錯誤!|"
                + "[UnrealKeyBoard] command format error!|A casts s at [T]|B casts s at []|",
                console("look A T 16", "key A F", "look B T 17", "key B G"));
    }

    @Test
    void openGUIIsTrackedLoggedAndBlocksKeys() throws Exception {
        write("config.yml", "F: {GUI: g}");
        write("disable.yml", "{OpenGUILog: true, CloseGUILog: true, DisableTriggeringKeyGUI: [s]}");
        Bukkit.start();
        // A's open GUI s is listed in DisableTriggeringKeyGUI, so A's first F does nothing until s
        // is closed, while B's GUI b blocks nothing.
        assertEquals("[UnrealKeyBoard] A opened GUI: s|[UnrealKeyBoard] B opened GUI: b|B opens GUI g|"
                + "[UnrealKeyBoard] A closed GUI: s|A opens GUI g|",
                console("open A s", "open B b", "key A F", "key B F", "close A s", "key A F"));
        write("disable.yml", "CloseGUILog: true");
        Bukkit.start();
        assertEquals("[UnrealKeyBoard] A closed GUI: s|", console("open A s", "close A s"));
    }

    @Test
    void reloadFollowsConfigAndCompletes() throws Exception {
        write("config.yml", "A: {Commands: ['[op]:unrealkeyboard reload']}");
        Bukkit.start();
        // Pressing A runs its bound reload as op while config.yml holds broken YAML; that output
        // is not checked.
        write("config.yml", "[");
        console("key A A");
        write("config.yml", "C: {Commands: ['[player]:p']}");
        // The console reload reads the new file, so A is unbound and C runs p as the player; x
        // gets the usage line.
        assertEquals("to CONSOLE: UnrealKeyBoard reloaded.|A /p|to CONSOLE: Usage: /unrealkeyboard reload|[reload]|[]|",
                console("unrealkeyboard reload", "key A A", "key A C", "unrealkeyboard x", "tab unrealkeyboard re", "tab unrealkeyboard x"));
    }
}
