// Game API stand-in: a person.
package com.fs.starfarer.api.characters;

public class PersonAPI {
}
