/*
 * Provides the abstract runtime base for ImportStmts nodes. Static tables hold inherited and
 * synthesized attribute names and default synthesized entries; they are sized from Init counts and
 * shared by every instance. Each node carries one location annotation, stored as given and
 * resolved when it is first read. A nested wrapper forwards decoration and child queries to an
 * existing DecoratedNode. A static Nonterminalton reports the qualified name and the
 * inherited-attribute name table.
 */
package silver.compiler.definition.core;

import common.Node;

import silver.core.NLocation;

public abstract class NImportStmts extends Node implements silver.core.Alocation {
	/**
	 * These counts are read once, during class initialization. Because they are declared before
	 * the arrays, the arrays below get exactly these sizes, so every valid attribute index lies
	 * from zero to count minus one.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ImportStmts;
	public static final int num_syn_attrs = Init.count_syn__ON__ImportStmts;

	/**
	 * Maps index to inherited attribute name. Entries are null until assigned, and
	 * Nonterminalton.getOccursInh returns this very array object.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];

	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * Holds one slot per synthesized attribute, shared by all ImportStmts nodes.
	 * getDefaultSynthesized returns the slot unchanged, so an unset index yields null and an
	 * out-of-range index throws ArrayIndexOutOfBoundsException.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * The annotation is kept as the raw object supplied, which need not yet be an NLocation. It is
	 * only forced by the getter.
	 */
	protected NImportStmts(final boolean isUnique, Object annotation_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = annotation_silver_core_location;
	}

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final common.Lazy getDefaultSynthesized(int index) {
		return NImportStmts.defaultSynthesizedAttributes[index];
	}

	@Override
	public final String getNameOfSynAttr(int index) {
		return occurs_syn[index];
	}

	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	@Override
	public final String getNameOfInhAttr(int index) {
		return occurs_inh[index];
	}

	/**
	 * Holds either the constructor's value or, after the first getter call, the NLocation that
	 * call produced.
	 */
	protected Object anno_silver_core_location;
	public final NLocation getAnno_silver_core_location() {
		// The stored object goes through demand and the result is cast. A result that is not an
		// NLocation throws ClassCastException here.
		NLocation result = (NLocation)common.Util.demand(anno_silver_core_location);
		// Writing the result back means later calls hand demand the resolved NLocation rather than
		// the original object.
		anno_silver_core_location = result;
		return result;
	}

	/**
	 * A new one-element array is built on each call, so a caller changing it affects no one else.
	 */
	public final String[] getAnnoNames() { return new String[] {"silver:core:location"}; }
	public final Object getAnno(String s) {
		// Only this exact name is accepted. Any other string raises SilverInternalError, and a
		// null name throws NullPointerException from equals.
		if(s.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}




	/**
	 * Stands in for an already decorated ImportStmts. Decorate calls and the type, name, child and
	 * prodleton queries go to ref, while the methods tied to decorating this node itself throw
	 * SilverInternalError.
	 */
	public final static class DecorationSiteWrapper extends NImportStmts {
		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The location is copied from the wrapped node at construction. ref.getNode() must
			// therefore be an NImportStmts, or the cast fails; isUnique is always true here.
			super(true, ((NImportStmts)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		// Delegate "generic" operations to the thing referenced
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inh) {
			return ref.decorate(context, inh);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inh,
				final common.DecoratedNode forwardInhSource, final boolean overrideSource) {
			return ref.decorate(context, inh, forwardInhSource, overrideSource);
		}
		public common.TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(final int i) { return ref.getNode().getChild(i); }
		public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		/**
		 * This method and every method below, except getProdleton, throws, because the wrapper is
		 * decorated only through ref.
		 */
		public common.Lazy getChildDecSite(int iter) { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getChildInheritedAttributes(int iter) { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(int iter) { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocal(int iter) { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocalDecSite(int iter) { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(int iter) { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getLocalInheritedAttributes(int iter) { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean hasForward() { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalForward(final common.DecoratedNode decorated) { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalUndecorate(final common.DecoratedNode decorated) { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		public common.Lazy getSynthesized(int index) { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}


	public static final common.RTTIManager.Nonterminalton<NImportStmts> nonterminalton = new Nonterminalton();
	/**
	 * One shared instance. getOccursInh returns occurs_inh itself, not a copy, so any write
	 * through it changes the table all ImportStmts nodes use.
	 */
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NImportStmts> {
		 public String getName() { return "silver:compiler:definition:core:ImportStmts"; }
		 public String[] getOccursInh() { return occurs_inh; }
	}
}
