package app.di2;

import app.userdata.DefaultUserDataMapper;

import bi.i0_2;

import ei.i_2;

import pe.l_2;

import qe.m_2;
import qe.n_2;

// FACTORIES
final class AppInfoFactory extends n_2<DefaultUserDataMapper> implements l_2<i_2<?>, DefaultUserDataMapper> {

	public static final AppInfoFactory INSTANCE = new AppInfoFactory();

	AppInfoFactory() {
		super(1);
	}

	@Override
	public final DefaultUserDataMapper u(i_2<?> $receiver) {
		m_2.f($receiver, "$receiver");
		// Resolves the Resources token through the receiver and passes the result into a new
		// DefaultUserDataMapper.
		return new DefaultUserDataMapper($receiver.b().a(i0_2.a(new ResourcesTypeToken()), null));
	}
}
