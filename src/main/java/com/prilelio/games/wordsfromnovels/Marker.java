/*
 * Declares no methods or constants, so implementing it adds only the type.
 */
package com.prilelio.games.wordsfromnovels;

public interface Marker {}
