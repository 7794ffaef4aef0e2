package com.tank.libdatarepository.manager;

import com.tank.libdatarepository.repository.UserRepository;

/**
 * Entry point to the repositories.
 */
public class RepositoryManager {
    private static volatile RepositoryManager instance;
    private final UserRepository userRepository = new UserRepository();

    private RepositoryManager() {
    }

    public static RepositoryManager getInstance() {
        if (instance == null) {
            synchronized (RepositoryManager.class) {
                if (instance == null) {
                    instance = new RepositoryManager();
                }
            }
        }
        return instance;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }
}
