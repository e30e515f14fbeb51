/*
 * Type token letting Kodein resolve the PreviewFormatter binding with its type intact.
 */
package app.home;

import format.PreviewFormatter;

import org.kodein.di.TypeReference;

public final class MapperTypeToken extends TypeReference<PreviewFormatter> {
}
