/*
 * Adds no fields; Bank shows the inherited message.
 */
package com.calteto.matka777.model;

public class UpdateResponse extends RegistrationResponse {
}
