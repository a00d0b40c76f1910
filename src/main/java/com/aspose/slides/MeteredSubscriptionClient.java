/*
 * Checks metered license keys against a remote subscription service and reports locally counted
 * usage back to it. Requests go through RestClient, and the XML replies are parsed with DOM into
 * Subscription, SubscriptionItem, Product and PricingPlan objects. validateKeys must accept a key
 * pair before getProcessedQuantity, getCredits or reportUsage can do anything. A static instance
 * serves as the current client, and validateKeys, reportUsage and resetInstance replace it.
 * Failure timing and retry counters live in MeteredState under its stateLock and creditsLock, so
 * repeated code-500 failures are tolerated for a limited time.
 */
package com.aspose.slides;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

class MeteredSubscriptionClient
{
	/**
	 * Both keys stay null until validateKeys accepts them; while null, getProcessedQuantity and
	 * getCredits throw and reportUsage returns at once.
	 */
	private String publicKey;
	private String privateKey;
	/**
	 * Only validateKeys sets this to 256 on acceptance, and hasValidInstance tests for exactly
	 * that value, so a fresh instance reports 0.
	 */
	private int cacheState = 4096;
	private String appId = "YOUR_APP_SID";
	private String appKey = "YOUR_APP_KEY";
	private String apiBaseUrl = "https://purchase-api.example/v1.2";
	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000 ms: how long a run of code-500 failures is tolerated before
	 * validateKeys stops accepting keys and reportUsage starts counting such failures as retry
	 * attempts.
	 */
	private final long dailyLimitMillis = 24L * 60L * 60L * 1000L;
	/**
	 * reportUsage replaces the client only when both limits are passed; an 11th transient failure
	 * 25 hours after the first one resets it, while 20 failures within 2 hours do not.
	 */
	private final int maxRetries = 10;
	private final long retryWindowMillis = 24L * 60L * 60L * 1000L;

	private String productName = "Aspose";

	/**
	 * BuildFlags.isQa chooses the endpoint and application credentials, and isGroupDocs only
	 * changes the default subdomain that getSubscriptions uses.
	 */
	public MeteredSubscriptionClient()
	{
		if (BuildFlags.isQa)
		{
			// QA environment
			appId = "YOUR_QA_APP_SID";
			appKey = "YOUR_QA_APP_KEY";
			apiBaseUrl = "https://purchase-api-qa.example/v1.2";
		}
		else
		{
			// Prod
			appId = "YOUR_APP_SID";
			appKey = "YOUR_APP_KEY";
			apiBaseUrl = "https://purchase-api.example/v1.2";
		}

		if (BuildFlags.isGroupDocs)
		{
			productName = "GroupDocs";
		}
	}

	/**
	 * Shared current client; hasValidInstance reads it, and validateKeys, resetInstance and
	 * reportUsage swap it.
	 */
	static MeteredSubscriptionClient instance = new MeteredSubscriptionClient();
	static MeteredSubscriptionClient getInstance()
	{
		return instance;
	}

	/**
	 * Fetches the subscriptions for a key pair; it returns null when the reply is empty and throws
	 * RequestException code 1006 when the reply cannot be parsed.
	 */
	private List<Subscription> getSubscriptions(String pbk, String pvk)
	{
		com.aspose.slides.RestClient client = RestClient.create(new ApiCredentials(this.appId, this.appKey), this.apiBaseUrl, false);

		String resourcePath = "/subscriptions/site-{siteSubdomain}?status={status}&pageNumber={pageNumber}&pageSize={pageSize}&publicApiKey={publicApiKey}&privateApiKey={privateApiKey}";
		resourcePath = resourcePath.replace("{format}", "xml").replaceAll("\\*", "");

		String postBody = null;

		String siteSubdomain = productName;

		// The prefix test is case-insensitive and checks the longer prefix before the shorter one
		// it begins with; in the other order, keys with the longer prefix would take the shorter
		// branch.
		String pbkN = pbk.toLowerCase();

		if(pbkN.startsWith("asposeforcloud"))
		{
			siteSubdomain = "asposeforcloud";
		}
		else if(pbkN.startsWith("groupdocsforcloud2"))
		{
			siteSubdomain = "groupdocsforcloud2";
		}
		else if(pbkN.startsWith("conholdateforcloud"))
		{
			siteSubdomain = "conholdateforcloud";
		}
		else if(pbkN.startsWith("conholdate"))
		{
			siteSubdomain = "conholdate";
		}

		// create path and map variables
		String realUrl = resourcePath
				.replace("{" + "siteSubdomain" + "}", RestClient.nullToEmpty(siteSubdomain))
				.replace("{" + "publicApiKey" + "}", RestClient.nullToEmpty(pbk))
				.replace("{" + "privateApiKey" + "}", RestClient.nullToEmpty(pvk));

		// Removes the placeholders left unfilled, so status, pageNumber and pageSize go out empty;
		// for example "status={status}&" becomes "status=&".
		realUrl = realUrl.replaceAll("\\{\\w*\\}", "");

		// query params
		Map<String, String> queryParams = new HashMap<String, String>();
		Map<String, String> headerParams = new HashMap<String, String>();

		String response = client.execute(realUrl, "GET", queryParams, postBody, headerParams);
		// An empty reply yields null, not an empty list, and callers treat null the same as having
		// no subscription.
		if (response != null && response.length() != 0)
		{
			try
			{
				StringReader reader = new StringReader(response);
				InputSource inputSource = new InputSource(reader);
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				// Turns on JAXP secure processing, which makes the parser apply its processing
				// limits to the server reply.
				dbf.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
				DocumentBuilder db = dbf.newDocumentBuilder();
				Document doc = db.parse(inputSource);
				Element elem = doc.getDocumentElement();
				List<Subscription> subscriptions = new ArrayList<Subscription>();
				if (elem != null)
				{
					NodeList nl = elem.getChildNodes();
					// Each direct child of the root becomes one Subscription, in document order,
					// and callers only ever read index 0.
					for (int i = 0; i < nl.getLength(); i++)
					{
						Node n = nl.item(i);
						Subscription item = parseSubscription(n);
						subscriptions.add(item);
					}
				}
				return subscriptions;
			}
			catch(Exception ex)
			{
				// Any parse or number error is wrapped with the raw reply as its parameter; code
				// 1006 is not 500, so validateKeys treats it as a plain rejection.
				String[] params = { response };
				throw new RequestException(1006, params, "Error in converting response json value to java object : " + ex.getMessage(),ex);
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * Reads Id and FilteredStatus and every pricing plan entry from one subscription node, and
	 * ignores unknown child elements.
	 */
	private Subscription parseSubscription(Node node)
	{
		Subscription retVal = new Subscription();

		NodeList nl = node.getChildNodes();

		for(int i = 0; i < nl.getLength(); i++)
		{
			Node n = nl.item(i);

			if ("SubscriptionPricingPlans".equals(n.getNodeName()))
			{
				NodeList nlPricingPlans = n.getChildNodes();

				for(int j = 0; j < nlPricingPlans.getLength(); j++)
				{
					Node nPricingPlan = nlPricingPlans.item(j);
					SubscriptionPricingPlan pricingPlan = new SubscriptionPricingPlan();
					// The plan is added before its properties are read, so an entry with neither
					// Id nor ProductPricingPlan still appears with default values.
					retVal.getPricingPlans().add(pricingPlan);
					NodeList nlPricingPlanProps = nPricingPlan.getChildNodes();

					for(int k = 0; k < nlPricingPlanProps.getLength(); k++)
					{
						Node nPricingPlanProp = nlPricingPlanProps.item(k);

						if ("Id".equals(nPricingPlanProp.getNodeName()))
						{
							pricingPlan.setId(Long.parseLong(nPricingPlanProp.getTextContent()));
						}
						else if ("ProductPricingPlan".equals(nPricingPlanProp.getNodeName()))
						{
							PricingPlan productPricingPlan = parsePricingPlan(nPricingPlanProp);
							pricingPlan.setProductPricingPlan(productPricingPlan);
						}
					}
				}
			}
			else if ("Id".equals(n.getNodeName()))
			{
				retVal.setId(Long.parseLong(n.getTextContent()));
			}
			else if ("FilteredStatus".equals(n.getNodeName()))
			{
				retVal.setFilteredStatus(n.getTextContent());
			}
		}

		return retVal;
	}

	/**
	 * Looks only at the first subscription's status, lowercased, and passes if it contains any of
	 * the three words; a null or empty list or a null status gives false.
	 */
	private boolean isActiveSubscription(List<Subscription> subscriptions)
	{
		boolean hasActiveStatus = false;

		if (subscriptions != null && subscriptions.size() > 0)
		{
			String status = subscriptions.get(0).getStatus();

			if (status != null)
			{
				status = status.toLowerCase();
				if (status.contains("active") || status.contains("trialing") || status.contains("billnotpaidontimeretrying"))
				{
					hasActiveStatus = true;
				}
			}
		}

		return hasActiveStatus;
	}

	/**
	 * Fetches the items of one subscription; with a null id the placeholder is stripped, giving
	 * "/subscriptions//items".
	 */
	private List<SubscriptionItem> getSubscriptionItems(Long id) throws RequestException
	{
		com.aspose.slides.RestClient client = RestClient.create(new ApiCredentials(this.appId, this.appKey), this.apiBaseUrl, false);

		String resourcePath = "/subscriptions/{id}/items";
		resourcePath = resourcePath.replace("{format}", "xml").replaceAll("\\*", "");

		String postBody = null;

		// create path and map variables
		String realUrl = null;
		if (id == null)
		{
			realUrl = resourcePath;
		}
		else
		{
			realUrl = resourcePath.replace("{" + "id" + "}", RestClient.toPathString(id));
		}
		realUrl = realUrl.replaceAll("\\{\\w*\\}", "");

		// query params
		Map<String, String> queryParams = new HashMap<String, String>();
		Map<String, String> headerParams = new HashMap<String, String>();

		String response = client.execute(realUrl, "GET", queryParams, postBody, headerParams);
		if (response != null && response.length() != 0)
		{
			try
			{
				StringReader reader = new StringReader(response);
				InputSource inputSource = new InputSource(reader);
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				dbf.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
				DocumentBuilder db = dbf.newDocumentBuilder();
				Document doc = db.parse(inputSource);
				Element elem = doc.getDocumentElement();
				if (elem != null)
				{
					return parseSubscriptionItems(elem);
				}
				// A reply without a root element yields an empty list, while an empty reply yields
				// null.
				return new ArrayList<SubscriptionItem>();
			}
			catch(Exception ex)
			{
				String[] params = { response };
				throw new RequestException(1006, params, "Error in converting response json value to java object : " + ex.getMessage(),ex);
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * Turns every child of the root into a SubscriptionItem and fills the fields it recognizes by
	 * element name.
	 */
	private List<SubscriptionItem> parseSubscriptionItems(Node node)
	{
		List<SubscriptionItem> items = new ArrayList<SubscriptionItem>();

		NodeList nl = node.getChildNodes();

		for(int i = 0; i < nl.getLength(); i++)
		{
			Node n = nl.item(i);

			SubscriptionItem item = new SubscriptionItem();
			items.add(item);

			NodeList nlProp = n.getChildNodes();

			for(int j = 0; j < nlProp.getLength(); j++)
			{
				Node nProp = nlProp.item(j);
				String propName = nProp.getNodeName();
				String propValue = nProp.getTextContent();

				if ("SubscriptionId".equals(propName))
				{
					// A non-numeric value throws NumberFormatException here, and
					// getSubscriptionItems wraps it as RequestException 1006.
					item.setSubscriptionId(Long.parseLong(propValue));
				}
				else if ("ProductItemId".equals(propName))
				{
					item.setProductItemId(Long.parseLong(propValue));
				}
				else if ("Quantity".equals(propName))
				{
					item.setQuantity(Double.parseDouble(propValue));
				}
				else if ("UpdateDescription".equals(propName))
				{
					item.setUpdateDescription(propValue);
				}
				else if ("Name".equals(propName))
				{
					item.setName(propValue);
				}
				else if ("UnitName".equals(propName))
				{
					item.setUnitName(propValue);
				}
				else if ("IsQuantityAccumulated".equals(propName))
				{
					item.setQuantityAccumulated(Boolean.parseBoolean(propValue));
				}
			}
		}

		return items;
	}

	/**
	 * Sends the items as XML with PUT to the subscription's items path; success means returning
	 * without an exception, and the caller counts any exception as a failed report.
	 */
	private void putSubscriptionItems(Long id, List<SubscriptionItem> items) throws RequestException
	{
		com.aspose.slides.RestClient client = RestClient.create(new ApiCredentials(this.appId, this.appKey), this.apiBaseUrl, false);

		String resourcePath = "/subscriptions/{id}/items";
		resourcePath = resourcePath.replace("{format}", "json").replaceAll("\\*", "");

		String postBody = null;

		// create path and map variables
		String realUrl = resourcePath.replace("{" + "id" + "}", RestClient.toPathString(id));

		realUrl = realUrl.replaceAll("\\{\\w*\\}", "");

		// query params
		Map<String, String> queryParams = new HashMap<String, String>();
		Map<String, String> headerParams = new HashMap<String, String>();

		postBody = buildSubscriptionItemsXml(items);

		String response = client.execute(realUrl, "PUT", queryParams, postBody, headerParams);
	}

	/**
	 * Writes the items with element names matching those parseSubscriptionItems reads; null
	 * strings are left out, but ids and IsQuantityAccumulated are always written.
	 */
	private String buildSubscriptionItemsXml(List<SubscriptionItem> items)
	{
		StringBuilder sb = new StringBuilder();

		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		sb.append("<ArrayOfSubscriptionItem xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">");

		for(SubscriptionItem item : items)
		{
			sb.append("<SubscriptionItem>");
			if (item.getUpdateDescription() != null)
			{
				sb.append("<UpdateDescription>" + item.getUpdateDescription() + "</UpdateDescription>");
			}
			sb.append("<IsQuantityAccumulated>" + item.isQuantityAccumulated() + "</IsQuantityAccumulated>");
			if (item.getName() != null)
			{
				sb.append("<Name>" + item.getName() + "</Name>");
			}
			sb.append("<ProductItemId>" + item.getProductItemId() + "</ProductItemId>");
			// Locale.US keeps a dot as the decimal separator whatever the default locale, and %f
			// gives six decimals, so 12.5 becomes "12.500000".
			sb.append("<Quantity>" + (item.getQuantity() == null ? "null" : String.format(Locale.US, "%f", item.getQuantity())) + "</Quantity>");
			sb.append("<SubscriptionId>" + item.getSubscriptionId() + "</SubscriptionId>");
			if (item.getUnitName() != null)
			{
				sb.append("<UnitName>" + item.getUnitName() + "</UnitName>");
			}
			sb.append("<ChangesHistory />");
			sb.append("</SubscriptionItem>");
		}

		sb.append("</ArrayOfSubscriptionItem>");

		return sb.toString();
	}

	/**
	 * Fetches one product with its pricing plans; it returns null when the reply is empty or has
	 * no root element.
	 */
	private Product getProduct(Long id) throws RequestException
	{
		com.aspose.slides.RestClient client = RestClient.create(new ApiCredentials(this.appId, this.appKey), this.apiBaseUrl, false);

		String resourcePath = "/products/{id}";
		resourcePath = resourcePath.replace("{format}", "xml").replaceAll("\\*", "");

		String postBody = null;

		// create path and map variables
		String realUrl = null;
		if (id == null)
		{
			realUrl = resourcePath;
		}
		else
		{
			realUrl = resourcePath.replace("{" + "id" + "}", RestClient.toPathString(id));
		}
		realUrl = realUrl.replaceAll("\\{\\w*\\}", "");

		// query params
		Map<String, String> queryParams = new HashMap<String, String>();
		Map<String, String> headerParams = new HashMap<String, String>();

		String response = client.execute(realUrl, "GET", queryParams, postBody, headerParams);
		Product retVal = null;
		if (response != null && response.length() != 0)
		{
			try
			{
				StringReader reader = new StringReader(response);
				InputSource inputSource = new InputSource(reader);
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				dbf.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
				DocumentBuilder db = dbf.newDocumentBuilder();
				Document doc = db.parse(inputSource);
				Element elem = doc.getDocumentElement();
				if (elem != null)
				{
					return parseProduct(elem);
				}
			}
			catch(Exception ex)
			{
				String[] params = { response };
				throw new RequestException(1006, params, "Error in converting response json value to java object : " + ex.getMessage(),ex);
			}
		}

		return retVal;
	}


	private Product parseProduct(Node node)
	{
		Product product = new Product();

		NodeList nl = node.getChildNodes();

		for(int i = 0; i < nl.getLength(); i++)
		{
			Node n = nl.item(i);

			if ("Id".equals(n.getNodeName()))
			{
				product.setId(Long.parseLong(n.getTextContent()));
			}
			else if ("Name".equals(n.getNodeName()))
			{
				product.setName(n.getTextContent());
			}
			else if ("PricingPlans".equals(n.getNodeName()))
			{
				NodeList nlPricingPlans = n.getChildNodes();

				for(int j = 0; j < nlPricingPlans.getLength(); j++)
				{
					Node nPricingPlan = nlPricingPlans.item(j);
					PricingPlan pricingPlan = parsePricingPlan(nPricingPlan);
					product.getPricingPlans().add(pricingPlan);
				}
			}
		}

		return product;
	}

	/**
	 * Used by both parseSubscription, for ProductPricingPlan, and parseProduct, for each
	 * PricingPlans child; from product items it keeps only Id and Name.
	 */
	private PricingPlan parsePricingPlan(Node nodePricingPlan)
	{
		PricingPlan pricingPlan = new PricingPlan();

		NodeList nlPricingPlanProps = nodePricingPlan.getChildNodes();

		for(int k = 0; k < nlPricingPlanProps.getLength(); k++)
		{
			Node nPricingPlanProp = nlPricingPlanProps.item(k);

			if ("Id".equals(nPricingPlanProp.getNodeName()))
			{
				pricingPlan.setId(Long.parseLong(nPricingPlanProp.getTextContent()));
			}
			else if ("Name".equals(nPricingPlanProp.getNodeName()))
			{
				pricingPlan.setName(nPricingPlanProp.getTextContent());
			}
			else if ("ProductId".equals(nPricingPlanProp.getNodeName()))
			{
				pricingPlan.setProductId(Long.parseLong(nPricingPlanProp.getTextContent()));
			}
			else if ("ProductItemsList".equals(nPricingPlanProp.getNodeName()))
			{
				NodeList nlProductItems = nPricingPlanProp.getChildNodes();

				for(int l = 0; l < nlProductItems.getLength(); l++)
				{
					Node nProductItem = nlProductItems.item(l);
					ProductItem productItem = new ProductItem();
					pricingPlan.getProductItems().add(productItem);
					NodeList nlProductItemProps = nProductItem.getChildNodes();

					for(int m = 0; m < nlProductItemProps.getLength(); m++)
					{
						Node nProductItemProp = nlProductItemProps.item(m);

						if ("Id".equals(nProductItemProp.getNodeName()))
						{
							productItem.setId(Long.parseLong(nProductItemProp.getTextContent()));
						}
						else if ("Name".equals(nProductItemProp.getNodeName()))
						{
							productItem.setName(nProductItemProp.getTextContent());
						}
					}
				}
			}
		}

		return pricingPlan;
	}

	/**
	 * Drops the stored keys, so hasValidInstance returns 0 until validateKeys accepts keys again.
	 */
	static void resetInstance()
	{
		instance = new MeteredSubscriptionClient();
	}

	// Returns 1 when the current instance holds validated keys, otherwise 0
	static int hasValidInstance()
	{
		MeteredSubscriptionClient current = instance;
		return (current != null && current.cacheState == 256) ? 1 : 0;
	}

	/**
	 * Returns true and publishes this object as the instance when the first subscription is
	 * active, or when the server keeps failing with code 500 within the daily limit.
	 */
	boolean validateKeys(String public_key, String private_key)
	{
		boolean result = false;
		boolean resetBlockedState = false;

		// Null or empty keys are rejected without any request.
		if (public_key == null || private_key == null || public_key.length() == 0 || private_key.length() == 0)
		{
			result = false;
		}
		else
		{
			try
			{
				List<Subscription> subscriptions = getSubscriptions(public_key, private_key);

				if (subscriptions != null)
				{
					int count = subscriptions.size();
				}

				boolean found = isActiveSubscription(subscriptions);

				if (found)
				{
					this.publicKey = public_key;
					this.privateKey = private_key;

					this.cacheState = 256;
					instance = this;
				}

				result = found;
				// Any finished lookup, active or not, ends a run of code-500 failures.
				resetBlockedState = true;
			}
			catch(RequestException ex)
			{
				if (ex.getCode() == 500)
				{
					boolean tooLongInBlockedState = false;

					MeteredState.getInstance().stateLock.lock();
					try
					{
						// -1 means no failure run is in progress; the first code-500 failure
						// records the time. Starting at T, a failure at T+23h still accepts the
						// keys, but one at T+25h rejects them.
						if (MeteredState.getInstance().blockedSinceMillis == -1)
						{
							MeteredState.getInstance().blockedSinceMillis = System.currentTimeMillis();
						}

						tooLongInBlockedState = System.currentTimeMillis() - MeteredState.getInstance().blockedSinceMillis > dailyLimitMillis;
					}
					finally
					{
						MeteredState.getInstance().stateLock.unlock();
					}

					if (!tooLongInBlockedState)
					{
						// The server reports an internal error; accept the keys without an error for now
						this.publicKey = public_key;
						this.privateKey = private_key;

						this.cacheState = 256;
						instance = this;
						result = true;
					}
					else
					{
						result = false;
					}
				}
				else
				{
					result = false;
				}
			}
			catch(Exception ex)
			{
				// Any other failure rejects the keys and leaves the failure timer as it is.
				result = false;
			}
		}

		if (resetBlockedState)
		{
			MeteredState.getInstance().stateLock.lock();
			try
			{
				MeteredState.getInstance().blockedSinceMillis = -1;
			}
			finally
			{
				MeteredState.getInstance().stateLock.unlock();
			}
		}

		return result;
	}

	/**
	 * Asks the server for the first subscription's "Processed Quantity" item and returns 0 if
	 * there is no such item.
	 */
	double getProcessedQuantity()
	{
		double result = 0;

		if (publicKey == null || privateKey == null)
		{
			throw new IllegalStateException("You should set metered key firstly.");
		}
		else
		{
			try
			{
				List<Subscription> subscriptions = getSubscriptions(publicKey, privateKey);

				if (subscriptions == null || subscriptions.size() <= 0)
				{
					throw new IllegalStateException("There is no subscription.");
				}
				else
				{
					List<SubscriptionItem> items = getSubscriptionItems(subscriptions.get(0).getId());

					if (items != null && items.size() > 0)
					{
						for(SubscriptionItem item : items)
						{
							if ("Processed Quantity".equals(item.getName()))
							{
								// A null quantity fails on unboxing, and the catch below turns
								// that into IllegalStateException.
								result = item.getQuantity();
								break;
							}
						}
					}
				}
			}
			catch(Exception e)
			{
				// Every failure, including the "no subscription" case above, is rethrown as
				// IllegalStateException carrying only the message.
				throw new IllegalStateException(e.getMessage());
			}
		}

		return result;
	}

	/**
	 * Works like getProcessedQuantity, but reads the item named "Credits".
	 */
	double getCredits()
	{
		double result = 0;

		if (publicKey == null || privateKey == null)
		{
			throw new IllegalStateException("You should set metered key firstly.");
		}
		else
		{
			try
			{
				List<Subscription> subscriptions = getSubscriptions(publicKey, privateKey);

				if (subscriptions == null || subscriptions.size() <= 0)
				{
					throw new IllegalStateException("There is no subscription.");
				}
				else
				{
					List<SubscriptionItem> items = getSubscriptionItems(subscriptions.get(0).getId());

					if (items != null && items.size() > 0)
					{
						for(SubscriptionItem item : items)
						{
							if ("Credits".equals(item.getName()))
							{
								result = item.getQuantity();
								break;
							}
						}
					}
				}
			}
			catch(Exception e)
			{
				throw new IllegalStateException(e.getMessage());
			}
		}

		return result;
	}

	/**
	 * Sends the quantities counted in MeteredState to the first subscription; on failure it writes
	 * them back and updates the retry counters, which may reset the client.
	 */
	void reportUsage()
	{
		if (publicKey != null && privateKey != null)
		{
			double processedQuantity = MeteredState.getInstance().getProcessedQuantity();
			long credits = MeteredState.getInstance().getCredits();

			// With nothing counted, no request is made and no counter changes.
			if (processedQuantity == 0 && credits == 0)
			{
				return;
			}

			boolean reportFailed = true;
			boolean isTransientException = true;
			boolean resetBlockedState = false;

			try
			{
				List<Subscription> subscriptions = getSubscriptions(publicKey, privateKey);

				// This early return also skips the write-back and the counter updates further
				// down.
				if (!isActiveSubscription(subscriptions))
				{
					// Sorry, there is no active subscription for the specified key.
					instance = new MeteredSubscriptionClient();
					return;
				}

				// Only the first subscription's first pricing plan is considered, and without a
				// product plan nothing is sent.
				if (subscriptions != null && subscriptions.size() > 0 && subscriptions.get(0).getPricingPlans() != null && subscriptions.get(0).getPricingPlans().size() > 0 && subscriptions.get(0).getPricingPlans().get(0).getProductPricingPlan() != null)
				{
					PricingPlan pp = subscriptions.get(0).getPricingPlans().get(0).getProductPricingPlan();

					// Prefer the product's own copy of the pricing plan when it can be found
					Product product = getProduct(pp.getProductId());

					// If the product cannot be fetched or no plan there has the same id, the plan
					// embedded in the subscription is used as it is.
					if (product != null)
					{
						for(PricingPlan p : product.getPricingPlans())
						{
							if (p.getId().longValue() == pp.getId().longValue())
							{
								pp = p;
								break;
							}
						}
					}

					List<ProductItem> validProductItems = new ArrayList<ProductItem>();

					for(ProductItem productItem : pp.getProductItems())
					{
						// Only items with a positive amount are kept; with processed quantity 5
						// and credits 0, only "Processed Quantity" passes.
						if ((processedQuantity > 0 && "Processed Quantity".equals(productItem.getName())) || (credits > 0 && "Credits".equals(productItem.getName())))
						{
							validProductItems.add(productItem);
						}
					}

					if (validProductItems.size() > 0 && (processedQuantity > 0 || credits > 0))
					{
						List<SubscriptionItem> subscriptionItems = new ArrayList<SubscriptionItem>();

						for(ProductItem productItem : validProductItems)
						{
							if ("Processed Quantity".equals(productItem.getName()))
							{
								SubscriptionItem processedQuantityItem = new SubscriptionItem();
								processedQuantityItem.setProductItemId(productItem.getId());
								processedQuantityItem.setQuantity(processedQuantity);
								processedQuantityItem.setSubscriptionId(subscriptions.get(0).getId());
								// Each item is marked as accumulated, and the amount sent is the
								// locally counted total.
								processedQuantityItem.setQuantityAccumulated(true);
								subscriptionItems.add(processedQuantityItem);
							}
							else if ("Credits".equals(productItem.getName()))
							{
								SubscriptionItem processedQuantityItem = new SubscriptionItem();
								processedQuantityItem.setProductItemId(productItem.getId());
								processedQuantityItem.setQuantity((double) credits);
								processedQuantityItem.setSubscriptionId(subscriptions.get(0).getId());
								processedQuantityItem.setQuantityAccumulated(true);
								subscriptionItems.add(processedQuantityItem);
							}
						}

						try
						{
							// Success is the only path that clears reportFailed, so only here are
							// the quantities not written back.
							putSubscriptionItems(subscriptions.get(0).getId(), subscriptionItems);
							reportFailed = false;
							isTransientException = false;
						}
						catch(Exception ex)
						{
							// Keep the quantities and count this as a failed attempt
						}

						// The server was reached, so the failure timer is cleared whether or not
						// the PUT worked.
						resetBlockedState = true;
					}
					else
					{
						// With no matching product items, reportFailed stays true, so the
						// quantities are written back while the retry counters are reset.
						isTransientException = false;
						resetBlockedState = true;
					}
				}
				else
				{
					isTransientException = false;
					resetBlockedState = true;
				}
			}
			catch(RequestException ex)
			{
				if (ex.getCode() == 500)
				{
					boolean tooLongInBlockedState = false;

					MeteredState.getInstance().stateLock.lock();
					try
					{
						if (MeteredState.getInstance().blockedSinceMillis == -1)
						{
							MeteredState.getInstance().blockedSinceMillis = System.currentTimeMillis();
						}

						tooLongInBlockedState = System.currentTimeMillis() - MeteredState.getInstance().blockedSinceMillis > dailyLimitMillis;
					}
					finally
					{
						MeteredState.getInstance().stateLock.unlock();
					}

					// A code-500 failure within the daily limit counts as non-transient and resets
					// the retry counters; past the limit it counts as an attempt. Other
					// RequestException codes keep isTransientException true.
					isTransientException = tooLongInBlockedState;
				}

				reportFailed = true;
			}
			catch(Exception ex)
			{
				// ignore any other exceptions
				reportFailed = true;
			}

			if (reportFailed)
			{
				// The quantities read at the start are handed back to MeteredState with false as
				// the flag, so a later report can send them again.
				MeteredState.getInstance().setProcessedQuantity(processedQuantity, false);
				MeteredState.getInstance().setCredits(credits, false);
			}

			// creditsLock guards lastReportMillis and reportAttempts, which only this block
			// changes.
			MeteredState.getInstance().creditsLock.lock();
			try
			{
				if (!isTransientException)
				{
					MeteredState.getInstance().lastReportMillis = -1;
					MeteredState.getInstance().reportAttempts = 0;
				}
				else
				{
					if (MeteredState.getInstance().lastReportMillis == -1)
					{
						MeteredState.getInstance().lastReportMillis = System.currentTimeMillis();
					}

					MeteredState.getInstance().reportAttempts++;

					// Requires both more than a day since the first counted attempt and more than
					// maxRetries attempts; then the client is replaced and the keys are dropped.
					if (System.currentTimeMillis() - MeteredState.getInstance().lastReportMillis > retryWindowMillis && MeteredState.getInstance().reportAttempts > maxRetries)
					{
						instance = new MeteredSubscriptionClient();
					}
				}
			}
			finally
			{
				MeteredState.getInstance().creditsLock.unlock();
			}

			// Done after the counters, under stateLock, so the two locks are never held together.
			if (resetBlockedState)
			{
				MeteredState.getInstance().stateLock.lock();
				try
				{
					MeteredState.getInstance().blockedSinceMillis = -1;
				}
				finally
				{
					MeteredState.getInstance().stateLock.unlock();
				}
			}
		}
	}
}
