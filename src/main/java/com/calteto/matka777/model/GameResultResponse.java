/*
 * Adds no fields; Gson fills only the inherited status and message.
 */
package com.calteto.matka777.model;

public class GameResultResponse extends RegistrationResponse {
}
