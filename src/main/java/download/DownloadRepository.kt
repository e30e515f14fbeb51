package download

/** The download manager's name for the user's video repository. */
typealias DownloadRepository = user.repository.UserRepository
