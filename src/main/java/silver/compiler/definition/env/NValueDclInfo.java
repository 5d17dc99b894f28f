/*
 * Defines the abstract run-time node for value declaration info, which carries two annotations, a
 * source grammar and a source location, stored as given and forced on first read. Attribute
 * bookkeeping lives in static arrays sized from counts in Init and shared by every subclass, and
 * the instance getters only index into them. A nested wrapper subclass stands in for an already
 * decorated node: it hands decoration and structural queries to that node and throws on every
 * query that direct decoration would need. A static Nonterminalton reports the nonterminal's name
 * and its inherited-attribute names for run-time type information.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.Util;

import silver.core.NLocation;

public abstract class NValueDclInfo extends common.Node implements AsourceGrammar,AsourceLocation {

	/**
	 * The arrays below are sized from these counts when the class is initialized, so any index
	 * passed to the attribute getters must be below the matching count.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ValueDclInfo;
	 public static final int num_syn_attrs = Init.count_syn__ON__ValueDclInfo;
	 public static final String[] occurs_inh = new String[NValueDclInfo.num_inh_attrs];
	 public static final String[] occurs_syn = new String[NValueDclInfo.num_syn_attrs];
	 
	 /**
	  * Indexed like occurs_syn; entries start as null, and getDefaultSynthesized returns whatever
	  * is stored at the index.
	  */
	 public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NValueDclInfo.num_syn_attrs];


	/**
	 * Annotation arguments are kept exactly as passed, possibly unevaluated, and are forced only
	 * when a getter first reads them.
	 */
	protected NValueDclInfo(final boolean isUnique, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation)	{
		super(isUnique);
		anno_silver_compiler_definition_env_sourceGrammar = a_silver_compiler_definition_env_sourceGrammar;
		anno_silver_compiler_definition_env_sourceLocation = a_silver_compiler_definition_env_sourceLocation;
	}
	
	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	/**
	 * Passes the stored object through Util.demand and writes the result back over the field, so
	 * later calls return the cached StringCatter; a value of another type fails the cast with
	 * ClassCastException.
	 */
	public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar()	{
		StringCatter demanded = (common.StringCatter)Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
		anno_silver_compiler_definition_env_sourceGrammar = demanded;
		return demanded;
	}
	protected Object anno_silver_compiler_definition_env_sourceLocation;
	/**
	 * Same demand-and-cache step as the grammar getter, here casting to NLocation.
	 */
	public final NLocation getAnno_silver_compiler_definition_env_sourceLocation()	{
		NLocation demanded = (silver.core.NLocation)Util.demand(anno_silver_compiler_definition_env_sourceLocation);
		anno_silver_compiler_definition_env_sourceLocation = demanded;
		return demanded;
	}
	
	/**
	 * Returns a new array on each call, listing the same two names that getAnno accepts.
	 */
	public final String[] getAnnoNames()
	{
		return new String[] {
			"silver:compiler:definition:env:sourceGrammar",
			"silver:compiler:definition:env:sourceLocation"
		};
	}
	
	/**
	 * Matches only the full qualified names; a short name such as "sourceGrammar" falls through to
	 * the SilverInternalError.
	 */
	public final Object getAnno(String name)
	{
		if (name.equals("silver:compiler:definition:env:sourceGrammar")){ return getAnno_silver_compiler_definition_env_sourceGrammar(); }
		if (name.equals("silver:compiler:definition:env:sourceLocation")){ return getAnno_silver_compiler_definition_env_sourceLocation(); }
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
}


	 public final int getNumberOfSynAttrs() {
		 return NValueDclInfo.num_syn_attrs;
	 }
	 /**
	  * No bounds check of its own: an index at or above num_syn_attrs throws
	  * ArrayIndexOutOfBoundsException.
	  */
	 public final common.Lazy getDefaultSynthesized(final int index) {
		 return NValueDclInfo.defaultSynthesizedAttributes[index];
	 }
	 public final String getNameOfSynAttr(final int index) {
		 return NValueDclInfo.occurs_syn[index];
	 }
	 public final int getNumberOfInhAttrs() {
		 return NValueDclInfo.num_inh_attrs;
	 }
	 public final String getNameOfInhAttr(final int index) {
		 return NValueDclInfo.occurs_inh[index];
	 }
	 /**
	  * Built with isUnique set to true; both decorate overloads delegate to ref, so decorating the
	  * wrapper returns ref's decoration rather than decorating this node.
	  */
	 public static final class DecorationSiteWrapper extends NValueDclInfo {
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// ref.getNode() must be an NValueDclInfo or the cast throws; both annotations of the
			// wrapped node are forced here, at construction.
			super(true, ((NValueDclInfo)ref.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(), ((NValueDclInfo)ref.getNode()).getAnno_silver_compiler_definition_env_sourceLocation());
			this.ref = ref;
		}
		public common.DecoratedNode decorate(final common.DecoratedNode context,final Lazy[] inheritedAttributes) {
			return this.ref.decorate(context, inheritedAttributes);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode context,final Lazy[] inheritedAttributes,final DecoratedNode forwardNode,final boolean fwrdIs) {
			return this.ref.decorate(context, inheritedAttributes, forwardNode, fwrdIs);
		}
		/**
		 * Structural queries read the wrapped node's undecorated form, so the wrapper reports that
		 * node's type, name and children.
		 */
		public common.TypeRep getType() { return this.ref.getNode().getType(); }
		public String getName() { return this.ref.getNode().getName(); }
		public int getNumberOfChildren() { return this.ref.getNode().getNumberOfChildren(); }
		public Object getChild(final int i) { return this.ref.getNode().getChild(i); }
		public Object getChildLazy(final int i) { return this.ref.getNode().getChildLazy(i); }
		public common.RTTIManager.Prodleton<? extends Node> getProdleton() { return this.ref.getNode().getProdleton(); }
		/**
		 * These hooks are needed only when this node itself is decorated; because decorate always
		 * goes to ref, reaching any of them means decoration bypassed the wrapper, so each one
		 * throws.
		 */
		public common.Lazy getChildDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getChildInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocal(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocalDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getLocalInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Node evalUndecorate(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getSynthesized(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
	/**
	 * Single shared instance that run-time type lookups use for this nonterminal.
	 */
	public static final common.RTTIManager.Nonterminalton<NValueDclInfo> nonterminalton = new NValueDclInfo.Nonterminalton();
		 public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NValueDclInfo> {
			 public Nonterminalton() {}
			 public String getName() {
				 return "silver:compiler:definition:env:ValueDclInfo";
			 }
			 public String[] getOccursInh() {
				 return NValueDclInfo.occurs_inh;
			 }
		 }

}
