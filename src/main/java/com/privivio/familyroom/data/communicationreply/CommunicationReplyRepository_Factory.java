/*
 * Provides CommunicationReplyRepository instances. Each get() call takes a CommunicationReplyDao
 * from the injected provider and passes it to the repository constructor. create() builds the
 * factory from a DAO provider, and newInstance() is the direct constructor call that get() also
 * uses.
 */
package com.privivio.familyroom.data.communicationreply;

import javax.inject.Provider;

public final class CommunicationReplyRepository_Factory implements Provider {
  private final Provider<CommunicationReplyDao> communicationReplyDaoProvider;

  public CommunicationReplyRepository_Factory(
      Provider<CommunicationReplyDao> communicationReplyDaoProvider) {
    this.communicationReplyDaoProvider = communicationReplyDaoProvider;
  }

  @Override
  public CommunicationReplyRepository get() {
    return newInstance(communicationReplyDaoProvider.get());
  }

  public static CommunicationReplyRepository_Factory create(
      Provider<CommunicationReplyDao> communicationReplyDaoProvider) {
    return new CommunicationReplyRepository_Factory(communicationReplyDaoProvider);
  }

  public static CommunicationReplyRepository newInstance(
      CommunicationReplyDao communicationReplyDao) {
    return new CommunicationReplyRepository(communicationReplyDao);
  }
}
