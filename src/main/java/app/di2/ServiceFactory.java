package app.di2;

import ei.i_2;

import format.DefaultPreviewFormatter;

import pe.l_2;

import qe.m_2;
import qe.n_2;

final class ServiceFactory extends n_2<DefaultPreviewFormatter> implements l_2<i_2<?>, DefaultPreviewFormatter> {

	public static final ServiceFactory INSTANCE = new ServiceFactory();

	ServiceFactory() {
		super(1);
	}

	@Override
	public final DefaultPreviewFormatter u(i_2<?> $receiver) {
		m_2.f($receiver, "$receiver");
		// Nothing is taken from the receiver; each call returns a new DefaultPreviewFormatter.
		return new DefaultPreviewFormatter();
	}
}
