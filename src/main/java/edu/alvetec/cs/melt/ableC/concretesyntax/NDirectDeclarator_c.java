/*
 * Forms the abstract base for nodes of the DirectDeclarator_c nonterminal, giving each node one
 * location annotation and answering attribute metadata from static tables. The location arrives
 * possibly unevaluated, is forced when first asked for, and the forced value replaces it in the
 * field. The nested DecorationSiteWrapper adapts an already decorated node so it can be used as an
 * undecorated one. It forwards decoration and structure queries to that node and throws on the
 * remaining hooks. A static Nonterminalton reports the nonterminal's qualified name and
 * inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.Node;

public abstract class NDirectDeclarator_c extends common.Node implements silver.core.Alocation {
	/**
	 * Taken from Init; these lengths bound every index accepted by the attribute getters below.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__DirectDeclarator_c;
	public static final int num_syn_attrs = Init.count_syn__ON__DirectDeclarator_c;
	/**
	 * Created full of nulls and not written anywhere in this class.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed in step with occurs_syn: the same index gives an attribute's name and its default in
	 * getDefaultSynthesized.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
 /**
  * May hold a lazy value until the first read, after which it holds the forced NLocation.
  */
 protected Object anno_silver_core_location;
 /**
  * Saves the location argument unevaluated; isUnique is passed to common.Node as is.
  */
 protected NDirectDeclarator_c(final boolean isUnique, final Object a_silver_core_location) {super(isUnique);
 anno_silver_core_location = a_silver_core_location;
 }
 /**
  * Demands the stored value, casts it to NLocation and writes it back, so repeated reads cost one
  * field access after the first.
  */
 @Override public final silver.core.NLocation getAnno_silver_core_location() {final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location); anno_silver_core_location = result; return result; }
 /**
  * Returns a newly allocated one-element array each time.
  */
 public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
 /**
  * Recognises only "silver:core:location" and throws SilverInternalError for any other name. A
  * null argument throws NullPointerException at name.equals.
  */
 public final Object getAnno(final String name) {
  if (name.equals("silver:core:location")) return getAnno_silver_core_location();
  throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
 }

 @Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
 /**
  * An index outside 0..num_syn_attrs-1 throws ArrayIndexOutOfBoundsException; for example, with
  * num_syn_attrs equal to 2, index 2 fails.
  */
 @Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
 @Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

 /**
  * Reads the same occurs_inh array that Nonterminalton.getOccursInh returns.
  */
 @Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
 @Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	/**
	 * Lets an existing DecoratedNode be supplied where an NDirectDeclarator_c is expected, so
	 * decorating the wrapper decorates that node.
	 */
	public static final class DecorationSiteWrapper extends NDirectDeclarator_c {
		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Requires the wrapped node to be an NDirectDeclarator_c, or the cast throws
			// ClassCastException. Reading its location forces the annotation immediately. The
			// wrapper is constructed as unique.
			super(true, ((NDirectDeclarator_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inheritedAttributes) {
			// Returns the referenced node's decoration for the same parent and inherited
			// attributes.
			return ref.decorate(parent, inheritedAttributes);
		}
		@Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inheritedAttributes, final common.DecoratedNode forwardParent, final boolean duplicatedForward) {
		 // Same delegation for the forwarding variant, passing forwardParent and duplicatedForward
		 // through untouched.
		 return ref.decorate(parent, inheritedAttributes, forwardParent, duplicatedForward);
		}

		/**
		 * Every structural query is recomputed from the wrapped node's undecorated node, so the
		 * wrapper never diverges from it.
		 */
		@Override public common.TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int index) { return ref.getNode().getChild(index); }
		@Override public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
		@Override public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * Because decorate is delegated, the wrapper is never the node being decorated, so each of
		 * these hooks throws SilverInternalError if called.
		 */
		@Override public common.Lazy getChildDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy getLocalDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean getLocalIsForward(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
 /**
  * Class-wide descriptor instance, built once when the class loads.
  */
 public static final common.RTTIManager.Nonterminalton<NDirectDeclarator_c> nonterminalton = new Nonterminalton();
 public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NDirectDeclarator_c> {
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c"; }
  /**
   * Returns the shared static array, not a copy, matching what getNameOfInhAttr reads.
   */
  public String[] getOccursInh() { return occurs_inh; }
 }
}
