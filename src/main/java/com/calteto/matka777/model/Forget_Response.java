/*
 * Adds no fields; only the inherited status and message are read.
 */
package com.calteto.matka777.model;

public class Forget_Response extends RegistrationResponse {
}
