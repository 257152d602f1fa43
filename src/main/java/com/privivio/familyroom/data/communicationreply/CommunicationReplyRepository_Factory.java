package com.privivio.familyroom.data.communicationreply;

import unnamed.Provider2;

public final class CommunicationReplyRepository_Factory implements Provider2 {
  private final Provider2<CommunicationReplyDao> communicationReplyDaoProvider;

  public CommunicationReplyRepository_Factory(
      Provider2<CommunicationReplyDao> communicationReplyDaoProvider) {
    this.communicationReplyDaoProvider = communicationReplyDaoProvider;
  }

  @Override
  public CommunicationReplyRepository get() {
    return newInstance(communicationReplyDaoProvider.get());
  }

  public static CommunicationReplyRepository_Factory create(
      Provider2<CommunicationReplyDao> communicationReplyDaoProvider) {
    return new CommunicationReplyRepository_Factory(communicationReplyDaoProvider);
  }

  public static CommunicationReplyRepository newInstance(
      CommunicationReplyDao communicationReplyDao) {
    return new CommunicationReplyRepository(communicationReplyDao);
  }
}
