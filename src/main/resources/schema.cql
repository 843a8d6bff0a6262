CREATE KEYSPACE IF NOT EXISTS cassattack
  WITH replication = {'class': 'SimpleStrategy', 'replication_factor': 1};

CREATE TABLE IF NOT EXISTS cassattack."CF" (key blob, column1 blob, value blob, PRIMARY KEY (key, column1));
