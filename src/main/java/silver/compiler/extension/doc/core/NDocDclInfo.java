/*
 * Defines the abstract node type DocDclInfo, which unlike the other node types here carries two
 * annotations, sourceGrammar and sourceLocation, handed to the constructor. Getters pass each
 * annotation through Util.demand and keep the returned value. getAnno dispatches on the full
 * qualified name, attribute metadata sits in static arrays sized from Init counts, and
 * DecorationSiteWrapper forwards decoration to a wrapped node while copying its annotations.
 */
package silver.compiler.extension.doc.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;

public abstract class NDocDclInfo extends common.Node implements silver.compiler.definition.env.AsourceGrammar, silver.compiler.definition.env.AsourceLocation {

	/**
	 * Annotation values are stored as given; they only go through Util.demand when a getter runs.
	 */
	protected NDocDclInfo(final boolean isUnique, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		super(isUnique);
		this.anno_silver_compiler_definition_env_sourceGrammar = anno_silver_compiler_definition_env_sourceGrammar;
		this.anno_silver_compiler_definition_env_sourceLocation = anno_silver_compiler_definition_env_sourceLocation;
	}

	
	
	/**
	 *	Annotations 
	 */
	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	/**
	 * The demanded value overwrites the field, so later calls give demand the already computed
	 * object; the cast throws ClassCastException if it is not a StringCatter.
	 */
	public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() { final Object anno = common.Util.demand(anno_silver_compiler_definition_env_sourceGrammar); anno_silver_compiler_definition_env_sourceGrammar = anno; return (StringCatter)anno; }
	protected Object anno_silver_compiler_definition_env_sourceLocation;
	/**
	 * Same pattern as the getter above, casting the demanded value to silver.core.NLocation.
	 */
	public final silver.core.NLocation getAnno_silver_compiler_definition_env_sourceLocation() { final Object anno = common.Util.demand(anno_silver_compiler_definition_env_sourceLocation); anno_silver_compiler_definition_env_sourceLocation = anno; return (silver.core.NLocation)anno; }

	public final String[] getAnnoNames() {
		// These names must match, character for character, the strings tested in getAnno below.
		return new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
	}

	/**
	 * Names are compared with equals on aname, so a null name throws NullPointerException and any
	 * name not listed throws SilverInternalError.
	 */
	public final Object getAnno(final String aname) {
		if(aname.equals("silver:compiler:definition:env:sourceGrammar"))
			return getAnno_silver_compiler_definition_env_sourceGrammar();
		if(aname.equals("silver:compiler:definition:env:sourceLocation"))
			return getAnno_silver_compiler_definition_env_sourceLocation();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + aname);
	}
	

	// Synthesized attributes

	public static final int num_inh_attrs = silver.compiler.extension.doc.core.Init.count_inh__ON__DocDclInfo;
	/**
	 * Read from Init once at class initialization, so the counts must be final by then; they set
	 * the lengths of the three arrays below.
	 */
	public static final int num_syn_attrs = silver.compiler.extension.doc.core.Init.count_syn__ON__DocDclInfo;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * One entry per synthesized attribute; this class never fills them, so an unset entry is
	 * returned as null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * An index outside 0 to num_syn_attrs - 1 throws ArrayIndexOutOfBoundsException, and the name
	 * lookups behave the same way.
	 */
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	
	
	
	/**
	 * Lets an already decorated node be used where a DocDclInfo is expected: decoration goes to
	 * ref, and type, name, children and prodleton come from ref's node.
	 */
	public static final class DecorationSiteWrapper extends NDocDclInfo {
		private DecoratedNode ref;
		/**
		 * Both annotation getters on the wrapped node run here, forcing its annotations at
		 * construction; ref.getNode() must be an NDocDclInfo or the cast throws
		 * ClassCastException.
		 */
		public DecorationSiteWrapper(final DecoratedNode ref) { super(true, ((NDocDclInfo)ref.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(), ((NDocDclInfo)ref.getNode()).getAnno_silver_compiler_definition_env_sourceLocation()); this.ref = ref; }
		
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
			return ref.decorate(parent, inh);
		}

		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode undecorated, final boolean decorated) {
			return ref.decorate(parent, inh, undecorated, decorated);
		}
		
		public TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }

		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(final int index) { return ref.getNode().getChild(index); }
		public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index);	}
		public common.RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * Each attribute, local and forward accessor throws SilverInternalError, so the wrapper
		 * must never be decorated directly.
		 */
		public Lazy getChildDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalUndecorate(DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getSynthesized(final int index) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
	}
	
	
	
	/**
	 * Single shared instance whose getOccursInh returns the same occurs_inh array the nodes use,
	 * not a copy.
	 */
	public static final RTTIManager.Nonterminalton<NDocDclInfo> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDocDclInfo> {
		public String getName() { return "silver:compiler:extension:doc:core:DocDclInfo"; }
		public String[] getOccursInh() { return occurs_inh; }
	}
}
