package me.ZalbeTix.EChestControl.Main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describes a sub-command of /echestcontrol; CommandManager picks the sub-command by its aliases.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CommandInfo {
	String description();
	String[] aliases();
	String usage();
}
