/*
 * Names the three slots of a pronoun set, used as keys in Config's maps.
 */
package dev.encode42.set_your_pronouns;

public enum PronounSet {
	SUBJECT,
	OBJECT,
	DETERMINER
}
