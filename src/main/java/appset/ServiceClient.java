package appset;

import clientbase.BaseClient;

public abstract class ServiceClient extends BaseClient {
}
